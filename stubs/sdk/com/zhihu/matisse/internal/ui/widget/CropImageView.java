/** Stand-in for the Matisse fork (com.zhihu.matisse), not served by any registry: the crop frame styles. */
package com.zhihu.matisse.internal.ui.widget;

public final class CropImageView {
    public enum Style { RECTANGLE, CIRCLE }

    private CropImageView() {}
}
