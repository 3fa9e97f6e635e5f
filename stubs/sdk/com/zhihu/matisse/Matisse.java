/**
 * Stand-in for the Matisse fork (com.zhihu.matisse), not served by any registry: forResult() lets the
 * user pick images from the device's media (MediaStore) with the platform picker, and
 * obtainPathResult() turns the result into file paths, center-cropped to the requested output size
 * when cropping was asked for. The camera (capture) is not offered.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    static Context appContext;
    static SelectionCreator lastSelection;
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(activity);
    }

    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        if (data == null) return paths;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        SelectionCreator spec = lastSelection;
        for (Uri uri : uris) {
            String path = pathOf(uri);
            if (path == null) continue;
            if (spec != null && spec.crop && spec.cropOutX > 0 && spec.cropOutY > 0) path = crop(path, spec.cropOutX, spec.cropOutY);
            paths.add(path);
        }
        if (spec != null && spec.onSelectedListener != null) spec.onSelectedListener.onSelected(uris, paths);
        return paths;
    }

    private static String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = appContext.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) return c.getString(0);
        }
        return null;
    }

    /** The largest centred part of the image with the output's aspect ratio, scaled to the output size. */
    private static String crop(String path, int outX, int outY) {
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null) return path;
        float scale = Math.max(outX / (float) src.getWidth(), outY / (float) src.getHeight());
        int w = Math.round(outX / scale), h = Math.round(outY / scale);
        Bitmap part = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        Bitmap out = Bitmap.createScaledBitmap(part, outX, outY, true);
        File file = new File(appContext.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (Exception e) {
            return path;
        }
        return file.getAbsolutePath();
    }
}
