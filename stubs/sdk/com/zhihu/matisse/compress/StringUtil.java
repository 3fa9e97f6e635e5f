/** Stand-in for the Matisse fork (com.zhihu.matisse), not served by any registry: null-or-empty test for text. */
package com.zhihu.matisse.compress;

public class StringUtil {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
