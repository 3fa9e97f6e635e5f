/*
 * Input filter that caps text by a weighted length in which characters with code 255 or below
 * count 0.5 and others count 1. calculateLength applies the same weights to a whole string and
 * rounds the total.
 */
package com.base.library.util;

import android.text.InputFilter;
import android.text.Spanned;

public class CharLengthFilter implements InputFilter {

    int maxLen = 0;

    public CharLengthFilter(int maxLen){
        this.maxLen = maxLen;
    }

    /**
     * Example: "ab中" is 0.5+0.5+1 = 2.0, giving 2. "a" is 0.5, and Math.round gives 1.
     */
    public static int calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            if (tmp <= 255) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return (int) Math.round(len);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        float destLen = 0;
        int i;
        // Stops as soon as the running total exceeds maxLen, so i ends one past the character that
        // crossed the limit.
        for (i = 0; destLen <= maxLen && i < dest.length(); i++) {
            if ((int) dest.charAt(i) <= 255) {
                destLen = destLen + 0.5f;
            } else {
                destLen++;
            }
        }
        if (destLen > maxLen) {
            return dest.subSequence(0, i - 1);
        } else {
            // 加上要追加的字符串的长度
            int j;
            // Continues from dest's total, weighing the new source characters on top of the
            // existing text.
            for (j = 0; destLen <= maxLen && j < source.length(); j++) {
                if ((int) source.charAt(j) <= 255) {
                    destLen = destLen + 0.5f;
                } else {
                    destLen++;
                }
            }
            if (destLen > maxLen) {
                // Keeps the source prefix before the crossing character. Example: maxLen 2, dest
                // "中" (1), source "abc": the totals are 1.5, 2.0 and 2.5, so j is 3 and "ab" is
                // returned.
                return source.subSequence(0, j - 1);
            } else {
                return null;
            }
        }
    }
}
