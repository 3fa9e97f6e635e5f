/**
 * Stand-in for BigImageViewPager (cc.shinichi.library), not served by any registry: start() shows the
 * given images (URLs or file paths, loaded with Glide) full screen in a Dialog, paged from the given
 * index; a tap closes it (drag-to-close is not offered).
 */
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagePreview {
    /** Which size of image is loaded; the stand-in always loads the one it is given. */
    public enum LoadStrategy { AlwaysOrigin }

    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private List<String> images = new ArrayList<>();
    private int index;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) { this.context = context; return this; }
    /**
     * The strategy argument is ignored here, unlike the library, where it decides whether the
     * thumbnail or the original image is loaded.
     */
    public ImagePreview setLoadStrategy(LoadStrategy strategy) { return this; }
    public ImagePreview setEnableUpDragClose(boolean enable) { return this; }
    public ImagePreview setEnableDragClose(boolean enable) { return this; }
    public ImagePreview setImage(String image) { return setImageList(Collections.singletonList(image)); }
    public ImagePreview setImageList(List<String> list) { images = new ArrayList<>(list); index = 0; return this; }
    public ImagePreview setIndex(int index) { this.index = index; return this; }

    public void start() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final List<String> shown = images;
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                Glide.with(container.getContext()).load(shown.get(position)).into(image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(index);
        dialog.setContentView(pager);
        dialog.show();
    }
}
