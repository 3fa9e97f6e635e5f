package com.base.library.util.livepermissions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

/**
 * Runtime permission request whose answer arrives as LiveData: a headless fragment added to the host
 * activity asks the system and posts the PermissionResult.
 */
class LivePermissions(private val activity: FragmentActivity) {

    constructor(fragment: Fragment) : this(fragment.requireActivity())

    fun request(vararg permissions: String): MutableLiveData<PermissionResult> {
        val fragmentManager = activity.supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG) as? PermissionFragment
            ?: PermissionFragment().also {
                fragmentManager.beginTransaction().add(it, TAG).commitNow()
            }
        return fragment.request(arrayOf(*permissions))
    }

    class PermissionFragment : Fragment() {
        private var liveData = MutableLiveData<PermissionResult>()

        fun request(permissions: Array<String>): MutableLiveData<PermissionResult> {
            liveData = MutableLiveData()
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                liveData.value = PermissionResult.Grant
            } else {
                @Suppress("DEPRECATION")
                requestPermissions(missing.toTypedArray(), REQUEST_CODE)
            }
            return liveData
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val refused = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
            val rationale = refused.filter { shouldShowRequestPermissionRationale(it) }
            liveData.value = when {
                refused.isEmpty() -> PermissionResult.Grant
                rationale.isNotEmpty() -> PermissionResult.Rationale(rationale.toTypedArray())
                else -> PermissionResult.Deny(refused.toTypedArray())
            }
        }
    }

    private companion object {
        const val TAG = "LivePermissions"
        const val REQUEST_CODE = 0x1f
    }
}
