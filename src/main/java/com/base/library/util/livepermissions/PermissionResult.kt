package com.base.library.util.livepermissions

/**
 * Outcome of LivePermissions.request: all granted; some refused but askable again; some refused for good
 * ("don't ask again"), which only the app's settings page can undo.
 */
sealed class PermissionResult {
    object Grant : PermissionResult()
    class Rationale(val permissions: Array<String>) : PermissionResult()
    class Deny(val permissions: Array<String>) : PermissionResult()
}
