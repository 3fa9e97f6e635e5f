/*
 * Wraps ActivityCompat permission checks over arrays of permission names and grant results.
 */
package cn.pelrafen.app.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

/**
 * 权限辅助类
 */

public class PermissionUtils {
    /**
     * Returns true as soon as any permission needs a rationale shown; an empty array gives false.
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String[] permissions) {
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when every permission is granted; it stops at the first one that is not, and an
     * empty array gives true.
     */
    public static boolean hasPermission(Activity activity, String[] permissions) {
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks only the first length results; length 0 gives true, and a length above
     * grantResults.length throws ArrayIndexOutOfBoundsException.
     */
    public static boolean checkGrantResult(int[] grantResults, int length) {
        for (int i = 0; i < length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
