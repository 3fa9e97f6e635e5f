/** Stand-in for the Matisse fork (com.zhihu.matisse), not served by any registry: the picker's settings; forResult() opens the platform image picker. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.ui.widget.CropImageView;
import com.zhihu.matisse.listener.OnSelectedListener;

public final class SelectionCreator {
    private final Activity activity;
    int maxSelectable = 1;
    boolean crop;
    int cropOutX, cropOutY;
    OnSelectedListener onSelectedListener;

    SelectionCreator(Activity activity) {
        this.activity = activity;
    }

    public SelectionCreator maxSelectable(int max) { maxSelectable = max; return this; }
    public SelectionCreator isCrop(boolean crop) { this.crop = crop; return this; }
    public SelectionCreator cropOutPutX(int x) { cropOutX = x; return this; }
    public SelectionCreator cropOutPutY(int y) { cropOutY = y; return this; }
    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) { onSelectedListener = listener; return this; }

    /** Settings of the picker's own screens (the platform picker has none of these). */
    public SelectionCreator showSingleMediaType(boolean single) { return this; }
    public SelectionCreator countable(boolean countable) { return this; }
    public SelectionCreator captureStrategy(CaptureStrategy strategy) { return this; }
    public SelectionCreator maxFileLength(long mb) { return this; }
    public SelectionCreator capture(boolean enable) { return this; }
    public SelectionCreator cropStyle(CropImageView.Style style) { return this; }
    public SelectionCreator isCropSaveRectangle(boolean rectangle) { return this; }
    public SelectionCreator cropFocusWidth(int width) { return this; }
    public SelectionCreator cropFocusHeight(int height) { return this; }
    public SelectionCreator restrictOrientation(int orientation) { return this; }
    public SelectionCreator thumbnailScale(float scale) { return this; }
    public SelectionCreator imageEngine(ImageEngine engine) { return this; }

    public void forResult(int requestCode) {
        Matisse.lastSelection = this;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Only whether more than one image may be picked reaches the platform picker, so the count
        // in maxSelectable is not enforced here, unlike Matisse, whose own grid stops selection at
        // maxSelectable.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
