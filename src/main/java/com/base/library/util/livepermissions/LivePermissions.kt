/*
 * Requests runtime permissions from an activity or fragment and reports the answer through a
 * MutableLiveData. request reuses the activity's headless PermissionFragment, found by TAG, or
 * adds a new one. That fragment checks which permissions are still missing and asks the system for
 * only those. It then sets Grant, Rationale or Deny on the LiveData from
 * onRequestPermissionsResult. Each request creates a new LiveData, so an observer of an earlier
 * request hears nothing from later ones.
 */
package com.base.library.util.livepermissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

/**
 * Runtime permission request whose answer arrives as LiveData: a headless fragment added to the host
 * activity asks the system and posts the PermissionResult.
 */
class LivePermissions(private val activity: FragmentActivity) {

    /**
     * Uses the fragment's host activity, so the fragment must be attached when this is called.
     */
    constructor(fragment: Fragment) : this(fragment.requireActivity())

    fun request(vararg permissions: String): MutableLiveData<PermissionResult> {
        val fragmentManager = activity.supportFragmentManager
        (fragmentManager.findFragmentByTag(TAG) as? PermissionFragment)?.let {
            // A fragment that is already added asks the system at once.
            return it.request(arrayOf(*permissions))
        }
        // Added with commit(), not commitNow(): a page may ask while its own transaction runs.
        val fragment = PermissionFragment()
        val liveData = fragment.request(arrayOf(*permissions))
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state; the request stays in pending until the fragment's onCreate.
        fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
        return liveData
    }

    class PermissionFragment : Fragment() {
        private var liveData = MutableLiveData<PermissionResult>()
        private var pending: Array<String>? = null

        fun request(permissions: Array<String>): MutableLiveData<PermissionResult> {
            liveData = MutableLiveData()
            // A fragment that is not yet added has no context for checkSelfPermission, so the
            // permissions wait in pending.
            if (isAdded) ask(permissions) else pending = permissions
            return liveData
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            pending?.let {
                pending = null
                ask(it)
            }
        }

        private fun ask(permissions: Array<String>) {
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                // With nothing missing, Grant is set at once and no system dialog appears.
                liveData.value = PermissionResult.Grant
            } else {
                @Suppress("DEPRECATION")
                requestPermissions(missing.toTypedArray(), REQUEST_CODE)
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            // An empty result array means the request was interrupted; it is ignored and the
            // LiveData gets no value.
            if (permissions.isEmpty()) return
            // getOrNull counts a permission with no matching grant entry as refused.
            val refused = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
            // A refused permission that may still be asked about makes the whole result Rationale,
            // listing only those permissions. For example, CAMERA refused normally and LOCATION
            // refused with "don't ask again" give Rationale([CAMERA]). The result is Deny only
            // when no refused permission may be asked again.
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
