/*
 * Text colour that can be applied to a TextView; the value 1 marks that no colour was set and
 * leaves the view's own colour.
 */
package com.base.library.view.dialog.util;

import android.widget.TextView;

/**
 * 文字样式
 */
public class TextInfo {
    private int fontColor = 1;

    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    /**
     * 未设置颜色（1）时保持原样
     */
    public void apply(TextView textView) {
        if (fontColor != 1) {
            textView.setTextColor(fontColor);
        }
    }
}
