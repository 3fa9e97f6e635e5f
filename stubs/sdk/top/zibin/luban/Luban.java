/**
 * Stand-in for Luban (top.zibin.luban), not served by any registry: writes each given image again with
 * Bitmap.compress at the given quality (JPEG, or PNG for an image with alpha when focusAlpha is set)
 * into the cache directory. Files under ignoreBy KB and files the filter refuses are returned as they
 * are. get() works on the calling thread; launch() on a background thread, reporting on the main one.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private Luban() {}

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb = 100;
        private int quality = 60;
        private boolean focusAlpha;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) { this.context = context; }

        public Builder load(File file) { paths.add(file.getAbsolutePath()); return this; }
        public Builder load(String path) { paths.add(path); return this; }
        public Builder load(List<String> list) { paths.addAll(list); return this; }
        public Builder ignoreBy(int kb) { ignoreKb = kb; return this; }
        public Builder setQuality(int quality) { this.quality = quality; return this; }
        public Builder setFocusAlpha(boolean focusAlpha) { this.focusAlpha = focusAlpha; return this; }
        public Builder filter(CompressionPredicate filter) { this.filter = filter; return this; }
        public Builder setCompressListener(OnCompressListener listener) { this.listener = listener; return this; }

        public List<File> get() throws IOException {
            List<File> out = new ArrayList<>();
            for (String path : paths) out.add(compress(path));
            return out;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            for (String path : paths) {
                new Thread(() -> {
                    main.post(() -> listener.onStart());
                    try {
                        File file = compress(path);
                        main.post(() -> listener.onSuccess(file));
                    } catch (Exception e) {
                        main.post(() -> listener.onError(e));
                    }
                }).start();
            }
        }

        private File compress(String path) throws IOException {
            File src = new File(path);
            if ((filter != null && !filter.apply(path)) || src.length() <= ignoreKb * 1024L) return src;
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) throw new IOException("not an image: " + path);
            boolean png = focusAlpha && bitmap.hasAlpha();
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            File out = new File(dir, System.nanoTime() + (png ? ".png" : ".jpg"));
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, os);
            }
            return out;
        }
    }
}
