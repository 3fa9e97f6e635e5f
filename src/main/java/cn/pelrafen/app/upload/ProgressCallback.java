/*
 * Extends the upload callback with progress reports that give the bytes sent so far and the total.
 */
package cn.pelrafen.app.upload;

/**
 * 对带有请求进度显示的oss callback
 *
 */
public interface ProgressCallback<Request, Result> extends Callback<Request, Result> {

    void onProgress(Request request, long currentSize, long totalSize);

}
