/*
 * Glide request manager that hands out GlideRequest builders instead of plain RequestBuilder ones.
 * Builders are created in the as override; the typed as-, load and download methods call the
 * superclass, which builds through as, and then cast the result. setRequestOptions normalizes the
 * default options that the manager stores.
 */
package com.base.library.util.glide.progress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * 返回GlideRequest的请求管理器，默认选项统一包装为GlideOptions。
 */
public class GlideRequests extends RequestManager {
    /**
     * Glide uses the lifecycle to pause, resume and clear this manager's requests; treeNode links
     * it to related managers.
     */
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // The casts in the methods below depend on requests being created here as GlideRequest.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
        // synchronized like the superclass method, guarding the manager's shared default options.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public synchronized GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The listener applies to every request started from this manager.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequest<Drawable> load(Bitmap bitmap) {
        // The superclass load builds through asDrawable, so each of these returns a Drawable
        // request.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @Override
    public GlideRequest<Drawable> load(Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @Override
    public GlideRequest<Drawable> load(String url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @Override
    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override
    public GlideRequest<Drawable> load(File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @Override
    public GlideRequest<Drawable> load(Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Override
    @Deprecated
    public GlideRequest<Drawable> load(URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @Override
    public GlideRequest<Drawable> load(byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public GlideRequest<Drawable> load(Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public GlideRequest<File> downloadOnly() {
        // File-typed requests that fetch into the cache rather than decoding for display.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @Override
    public GlideRequest<File> download(Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        // Options already of type GlideOptions are stored as passed; any other RequestOptions is
        // first merged into a new GlideOptions, so both branches store that type.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
