/*
 * Supplies a grid view with one rounded image view per URL string held in the list given at
 * construction. The item count depends on the expand flag: the full list when expanded, at most
 * three URLs when collapsed. Each view is either made new at size by size pixels or reused, then
 * has its URL loaded through EasyGlide with a shared placeholder and error image.
 */
package cn.pelrafen.app.circle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.pelrafen.app.R;
import cn.pelrafen.app.circle.view.NineGridView;
import cn.pelrafen.app.circle.view.RoundImageView;
import cn.pelrafen.app.util.TopUtilKt;

import com.base.library.util.glide.EasyGlide;
import com.base.library.util.glide.config.GlideConfigImpl;
import com.base.library.util.glide.transformation.RoundedCornersTransformation;
import com.blankj.utilcode.util.ToastExt;

import java.util.List;

/**
 * Description:动态图文混合数据适配器
 */
public class NineImageAdapter implements NineGridView.NineGridAdapter<String> {
    private List<String> mImageBeans;
    private Context mContext;
    private int size;
    private RoundedCornersTransformation transformation;
    /**
     * Starts true, so every URL is counted until setExpand(false) is called.
     */
    private boolean mExpand = true;


    public NineImageAdapter(Context context, List<String> imageBeans, int size) {
        mContext = context;
        mImageBeans = imageBeans;
        this.size = size;
        transformation = new RoundedCornersTransformation(TopUtilKt.dp2px(12), 0);
    }

    public void setExpand(boolean expand) {
        mExpand = expand;
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 whatever the expand flag is.
        if (mImageBeans == null || mImageBeans.isEmpty()) {
            return 0;
        } else {
            if (mExpand) {
                return mImageBeans.size();
            } else {
                // Collapsed, the count is capped at three: five URLs give 3, two URLs give 2.
                return Math.min(mImageBeans.size(), 3);
            }
        }
    }

    @Override
    public String getItem(int index) {
        // An index past the end returns null instead of throwing.
        if (mImageBeans == null || index >= mImageBeans.size()) {
            return null;
        }
        return mImageBeans.get(index);
    }

    @Override
    public View getView(final int index, View convertView) {
        RoundImageView imageView;
        // Only a newly made view gets size by size layout params; a recycled view keeps its own
        // and must be a RoundImageView or the cast throws.
        if (convertView == null) {
            imageView = new RoundImageView(mContext);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        } else {
            imageView = (RoundImageView) convertView;
        }
        // The list is read without a null check, so the index must come from within getCount().
        String url = mImageBeans.get(index);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // GIF loading is chosen only by a case-sensitive ".gif" suffix, so "a.GIF" loads as a
        // still image; the request is resized to 100 by 100.
        EasyGlide.loadImage(imageView.getContext(),
                GlideConfigImpl.builder()
                        .url(url)
                        .imageView(imageView)
                        .isGif(url.endsWith(".gif"))
                        /*配置磁盘缓存策略*/
                        .cacheStrategy(0)
                        /*是否清除硬盘缓存*/
                        .isClearDiskCache(false)
                        .isClearMemory(false)
                        /*占位符*/
                        .errorPic(R.drawable.icon_msg_placeh_img)
                        .placeholder(R.drawable.icon_msg_placeh_img)
                        .resize(100, 100)
                        .build());


        return imageView;
    }

    private void showToast(String tip) {
        ToastExt.showShort(tip);
    }
}
