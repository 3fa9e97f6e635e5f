/*
 * Gates Android logging behind one static flag and forwards each message to the matching
 * android.util.Log level. The class-based methods v, d, i, w and e check isDebug, use the class's
 * simple name as the tag and hand off to the pintAll_ methods, which log without checking the
 * flag. All of these end in deviceLog, which picks the Log call from a one-letter level string and
 * splits messages longer than 4000 characters into consecutive entries.
 */
package cn.pelrafen.app.util;

import android.util.Log;

/**
 * 可控的开关输出Log
 */
public class LogUtil {
    /**
     * 是否显示标准log
     */
    public static boolean isDebug = true;


    /**
     * Each of these five methods does nothing while isDebug is false; the tag comes from
     * clz.getSimpleName(), so a null clz throws NullPointerException.
     */
    public static void v(Class clz, String msg) {
        if (isDebug) {
            pintAll_v(clz.getSimpleName(), msg);
        }
    }

    public static void d(Class clz, String msg) {
        if (isDebug) {
            pintAll_d(clz.getSimpleName(), msg);
        }
    }

    public static void i(Class clz, String msg) {
        if (isDebug) {
            pintAll_i(clz.getSimpleName(), msg);
        }
    }

    public static void w(Class clz, String msg) {
        if (isDebug) {
            pintAll_w(clz.getSimpleName(), msg);
        }
    }

    public static void e(Class clz, String msg) {
        if (isDebug) {
            pintAll_e(clz.getSimpleName(), msg);
        }
    }


    /**
     * The pintAll_ methods skip the isDebug check and take the tag as given, so they log even when
     * the flag is off.
     */
    public static void pintAll_i(String tag, String log) {
        deviceLog(tag, log, "i");
    }


    public static void pintAll_e(String tag, String log) {
        deviceLog(tag, log, "e");
    }


    public static void pintAll_d(String tag, String log) {
        deviceLog(tag, log, "d");
    }

    public static void pintAll_v(String tag, String log) {
        deviceLog(tag, log, "v");
    }


    public static void pintAll_w(String tag, String log) {
        deviceLog(tag, log, "w");
    }

    /**
     * A type other than i, e, d, v or w matches no case in the switches below, so nothing is
     * logged; a null msg fails at msg.length().
     */
    private static void deviceLog(String tag, String msg, String type) {
        int lenght = 4000;

        // Only messages strictly longer than 4000 characters are split; one of exactly 4000 goes
        // out whole through the else branch.
        if (msg.length() > lenght) {

            // Steps through msg in 4000-character windows: for 9000 characters, i takes 0, 4000
            // and 8000, logging 0–4000, then 4000–8000, then the 1000-character tail.
            for (int i = 0; i < msg.length(); i += lenght) {
                if (i + lenght < msg.length()) {
                    switch (type) {
                        case "i":
                            Log.i(tag, msg.substring(i, i + lenght));
                            break;
                        case "e":
                            Log.e(tag, msg.substring(i, i + lenght));
                            break;
                        case "d":
                            Log.d(tag, msg.substring(i, i + lenght));
                            break;
                        case "v":
                            Log.v(tag, msg.substring(i, i + lenght));
                            break;
                        case "w":
                            Log.w(tag, msg.substring(i, i + lenght));
                            break;
                    }

                } else {
                    // The final window ends at msg.length(); for 8000 characters, i = 4000 lands
                    // here because 8000 < 8000 is false, logging 4000–8000.
                    switch (type) {
                        case "i":
                            Log.i(tag, msg.substring(i, msg.length()));
                            break;
                        case "e":
                            Log.e(tag, msg.substring(i, msg.length()));
                            break;
                        case "d":
                            Log.d(tag, msg.substring(i, msg.length()));
                            break;
                        case "v":
                            Log.v(tag, msg.substring(i, msg.length()));
                            break;
                        case "w":
                            Log.w(tag, msg.substring(i, msg.length()));
                            break;
                    }
                }
            }

        } else {
            switch (type) {
                case "i":
                    Log.i(tag, msg);
                    break;
                case "e":
                    Log.e(tag, msg);
                    break;
                case "d":
                    Log.d(tag, msg);
                    break;
                case "v":
                    Log.v(tag, msg);
                    break;
                case "w":
                    Log.w(tag, msg);
                    break;
            }
        }

    }
}
