/*
 * Input filter that refuses text consisting only of whitespace.
 */
package com.base.library.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class BlankFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning "" drops the inserted text; returning null accepts the source as typed.
        if (TextUtils.isEmpty(source.toString().trim())) {
            return "";
        }
        return null;
    }
}
