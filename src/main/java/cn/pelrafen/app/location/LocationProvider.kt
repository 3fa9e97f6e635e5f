package cn.pelrafen.app.location

/**
 * Hands a place picked on the map (LocationAmapActivity) back to the caller.
 */
interface LocationProvider {
    interface Callback {
        fun onSuccess(longitude: Double, latitude: Double, address: String?) {}

        /** The confirmed place; for a fixed place the address is "address#city". */
        fun setResult(longitude: Double, latitude: Double, address: String?)
    }
}
