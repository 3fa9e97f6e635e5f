/*
 * Receives WeChat SDK callbacks and, for a successful authorisation reply, exchanges the returned
 * code for an openid. onResp posts the code as a form field to the backend, then parses a good
 * reply and broadcasts the openid on LiveEventBus under EVENT_WX_AUTH_SUCCESS. The request runs
 * asynchronously, so the event arrives after onResp has returned.
 */
package cn.pelrafen.app.wxapi;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import cn.pelrafen.app.base.entity.WxWithDrawAuthEnity;
import cn.pelrafen.app.util.LogUtil;

import com.base.library.base.BaseResult;
import com.base.library.util.ActivityHook;
import com.base.library.util.GsonUtils;
import com.base.library.util.glide.http.SSLSocketClient;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.io.IOException;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    SSLSocketFactory sslSocketFactory = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the orientation hook is in place before the base activity
        // sets itself up.
        ActivityHook.INSTANCE.hookOrientation(this);
        super.onCreate(savedInstanceState);
    }

    private void fixAndroidN() {
        try {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        super.onReq(baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The base class still handles every reply first; only authorisation replies go further
        // here.
        super.onResp(baseResp);
        if(baseResp instanceof SendAuth.Resp){
            SendAuth.Resp resp = (SendAuth.Resp)baseResp;
            // Any non-zero errCode, such as a denied or cancelled login, stops here with no
            // request and no event.
            if(baseResp.errCode!=0)
                return;

            // the auth code is a credential, so only its presence is logged
            LogUtil.e(WXEntryActivity.class,"code----> received");

            // A fresh client is built for each reply, using the SSL factory and hostname verifier
            // supplied by SSLSocketClient.
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .sslSocketFactory(SSLSocketClient.INSTANCE.getSSLSocketFactory())
                    .hostnameVerifier(SSLSocketClient.INSTANCE.getHostnameVerifier())
                    .build();

            // The base address comes from getUrl, so setting the app.server system property sends
            // this call to another host.
            String url =  getUrl()+  "/withdrawal/wechat-access-token";
            FormBody requestBody = new FormBody.Builder()
                    .add("code", resp.code)
                    .build();
            Request request = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .build();
            // enqueue returns at once; both callbacks run later on an OkHttp worker thread, not on
            // this activity's thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure is only printed; no event is posted, so listeners receive
                    // nothing.
                    e.printStackTrace();
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // try-with-resources closes the body on every path, including the early return
                    // and the throw.
                    try (ResponseBody responseBody = response.body()) {
                        if (!response.isSuccessful()) {
                            String responseErro = response.toString();
                            LogUtil.e(WXEntryActivity.class,"responseErro-->"+responseErro);
                            // Thrown out of onResponse after logging, so a non-2xx status also
                            // ends without posting an event.
                            throw new IOException("Unexpected code " + response);
                        }
                        String responseString = responseBody.string();
                        LogUtil.e(WXEntryActivity.class,"response-->"+responseString);

                        BaseResult<WxWithDrawAuthEnity> wxWithDrawAuthEnityBaseResult =   GsonUtils.fromJson(responseString,new TypeToken<BaseResult<WxWithDrawAuthEnity>>(){}.getType());
                        WxWithDrawAuthEnity wxWithDrawAuthEnity = wxWithDrawAuthEnityBaseResult.getData();
                        // A reply whose data is missing is dropped silently.
                        if (wxWithDrawAuthEnity == null) {
                            return;
                        }
                        LogUtil.e(WXEntryActivity.class,"wxWithDrawAuthEnity-->"+wxWithDrawAuthEnity.getOpenid());
                        LiveEventBus.get("EVENT_WX_AUTH_SUCCESS").post(wxWithDrawAuthEnity.getOpenid());
                    }

                }
            });



        }
    }

    private String getUrl(){
        // Falls back to the built-in default host when the property is unset.
        return System.getProperty("app.server", "https://api.sample-host.example");
    }

}
