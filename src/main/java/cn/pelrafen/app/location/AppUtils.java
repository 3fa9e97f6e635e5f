/*
 * Static helpers for location checks: whether any location provider is on, and the app-ops mode of
 * an operation for this package.
 */
package cn.pelrafen.app.location;

import android.app.AppOpsManager;
import android.content.Context;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;

import androidx.core.app.AppOpsManagerCompat;

import java.lang.reflect.Method;

public class AppUtils {

    /**
     * 判断定位服务（GPS或网络）是否开启
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either GPS or network location counts as enabled.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    public static int checkOp(Context context, int op, String opStr) {
        // Below KitKat no app-ops lookup is attempted and -1 is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Object appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE);
            Class clazz = appOpsManager.getClass();
            try {
                // Calls the hidden checkOp(int op, int uid, String package) by reflection, using
                // the numeric op code and the caller's uid from Binder.
                Method method = clazz.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                return (Integer) method.invoke(appOpsManager, op, Binder.getCallingUid(), context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
                // If reflection fails, API 23 and up falls back to noteOp with the string op name
                // and the app's own uid; noteOp also records the access. Older versions return -1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return AppOpsManagerCompat.noteOp(context, opStr, context.getApplicationInfo().uid, context.getPackageName());
                } else {
                    return -1;
                }
            }
        } else {
            return -1;
        }
    }
}
