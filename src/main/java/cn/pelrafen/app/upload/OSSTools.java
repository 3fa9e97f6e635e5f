/*
 * Lazily creates one shared instance that builds an OSS client from Config, gets credentials
 * through the STS token URL and wraps the client in an OssService. Callers get the instance and
 * call init() before uploadPicture, because uploads go through the service that init() stores.
 */
package cn.pelrafen.app.upload;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;

public class OSSTools {

    private Context context;
    private OssService ossService;
    private static OSSTools ossTools;

    /**
     * @param context  用于创建OSSClient的上下文
     */
    public static OSSTools getInstance(Context context) {

        // Only the first caller's context is kept; later calls return the existing instance and
        // ignore their argument.
        if (ossTools == null) {
            synchronized (OSSTools.class) {
                if (ossTools == null) {
                    ossTools = new OSSTools(context);
                }
            }
        }

        return ossTools;
    }

    private OSSTools(Context context) {
        this.context = context;
    }

    /**
     * 初始化
     */
    public OssService init() {
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(Config.STS_SERVER_URL);


        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次

        OSSClient oss = new OSSClient(context, Config.OSS_ENDPOINT, credentialProvider, conf);
        OSSLog.enableLog();

        // The stored service and the returned one are separate objects that share the same client.
        ossService = new OssService(oss, Config.BUCKET_NAME);

        return new OssService(oss, Config.BUCKET_NAME);
    }


    public void uploadPicture(String objectKey, String filePath, ProgressCallback callBack) {

        // Until init() has run, ossService is still null here.
        ossService.asyncPutImage(objectKey, filePath, callBack);

    }
}
