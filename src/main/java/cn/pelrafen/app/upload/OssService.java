/*
 * Uploads local files to one OSS bucket fixed at construction. asyncPutImage builds a put request
 * for the object key and file path. It then relays the SDK's progress and completion callbacks
 * unchanged to the caller's ProgressCallback, which receives the same request object in each call.
 */
package cn.pelrafen.app.upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 上传服务: 把本地文件上传到 bucket 的 objectKey
 */
public class OssService {

    private final OSS oss;
    private final String bucket;

    public OssService(OSS oss, String bucket) {
        this.oss = oss;
        this.bucket = bucket;
    }

    /**
     * Uploads filePath as objectKey; the callback gets the progress, then the result or the error.
     */
    @SuppressWarnings("unchecked")
    public void asyncPutImage(String objectKey, String filePath, final ProgressCallback callback) {
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, filePath);
        // Current and total byte counts pass through exactly as the SDK reports them.
        put.setProgressCallback((request, currentSize, totalSize) -> callback.onProgress(request, currentSize, totalSize));
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                callback.onSuccess(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The client and service exceptions are passed on together, leaving it to the
                // callback to tell a local failure from a server reply.
                callback.onFailure(request, clientException, serviceException);
            }
        });
    }
}
