/*
 * Style and theme enums: STYLE picks BottomMenu's layout, and THEME is stored by BaseDialog and
 * colours TipDialog.
 */
package com.base.library.view.dialog.util;

/**
 * 对话框的风格与主题
 */
public class DialogSettings {

    /**
     * 风格：决定选用的布局（bottom_menu_ios / kongzue / material）
     */
    public enum STYLE {
        STYLE_MATERIAL,
        STYLE_KONGZUE,
        STYLE_IOS
    }

    /**
     * 主题：亮色为白底深字，暗色为深底白字
     */
    public enum THEME {
        LIGHT,
        DARK
    }
}
