/*
 * A Glide bitmap transformation that crops the source to its largest centred square, paints that
 * square as a filled circle and strokes a border ring over it. equals, hashCode and
 * updateDiskCacheKey all depend on borderWidth and borderColor. Glide therefore treats two
 * instances with the same width and colour as the same transformation when caching.
 */
package com.base.library.util.glide.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the bitmap to a centred circle and draws a ring of borderWidth (px) in borderColor around it.
 */
public class CircleWithBorderTransformation extends BitmapTransformation {
    private static final String ID = "com.base.library.util.glide.transformation.CircleWithBorderTransformation.";

    private final int borderWidth;
    private final int borderColor;

    public CircleWithBorderTransformation(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output is a square with the source's shorter side and does not use outWidth or
        // outHeight; a 200x100 source gives a 100x100 result.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap bitmap = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // Alpha must be on so the corners outside the circle stay transparent.
        bitmap.setHasAlpha(true);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifts the shader so the square's centre lies over the source's centre; for a 200x100
        // source the shift is -50 on x and 0 on y.
        matrix.setTranslate(-(toTransform.getWidth() - size) / 2f, -(toTransform.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        Canvas canvas = new Canvas(bitmap);
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(borderWidth);
        border.setColor(borderColor);
        // A stroke is centred on its path, so pulling the radius in by half the width keeps the
        // whole ring inside the bitmap: width 4 on a 100 px circle strokes at radius 48 and covers
        // 46 to 50.
        canvas.drawCircle(radius, radius, radius - borderWidth / 2f, border);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleWithBorderTransformation
                && ((CircleWithBorderTransformation) o).borderWidth == borderWidth
                && ((CircleWithBorderTransformation) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // Equal width and colour always give an equal hash, which equals requires.
        return ID.hashCode() + borderWidth * 31 + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + borderWidth + borderColor).getBytes(Charset.forName("UTF-8")));
    }
}
