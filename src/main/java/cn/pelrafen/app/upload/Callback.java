package cn.pelrafen.app.upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

/**
 * 上传oss Callback
 * 
 */
public interface Callback<Request, Result> {
    /**
     * 成功执行的结果处理
     * @param request 上传的请求
     * @param result 上传结果
     */
    void onSuccess(Request request,  Result result);


    /**
     * 如果发送错误的处理
     * @param request 上传的请求
     * @param clientException 客户端错误
     * @param serviceException 服务器错误
     */
    void onFailure(Request request, ClientException clientException,  ServiceException serviceException);

}
