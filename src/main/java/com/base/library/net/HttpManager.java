package com.base.library.net;

import android.os.Environment;

import com.base.library.util.ChannelUtil;

import java.io.File;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds one shared Retrofit client for the chat service and hands out API proxies from it. The
 * private constructor runs once, on the first call to get, and configures an OkHttp builder with
 * timeouts, a connection pool and three interceptors. It then builds Retrofit against getUrl with
 * Gson conversion and RxJava2 adapters and creates the ChatApi proxy. getChat and creatApi both
 * draw on that one Retrofit, so every request shares the same headers, added parameters and
 * logging.
 */
public class HttpManager {
  private static final int                    TIME_OUT        = 10;
  private static final int                    CONNECT_TIMEOUT = 120;
  private static final int                    READ_TIMEOUT    = 100;
  private static final int                    WRITE_TIMEOUT   = 60;
  public static final  MediaType              MEDIA_TYPE      =
      MediaType.parse("application/json; charset=UTF-8");
  public static final  MediaType              TYPE_UTF        =
      MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
  private              OkHttpClient.Builder   builder;
  private              ChatApi mHttpService;
  private              Retrofit  mRetrofit;

  /**
   * This is called once, from the constructor, so the server choice is fixed for the process: the
   * app.server system property wins, and otherwise isTest picks the beta host over the production
   * one.
   */
  public String getUrl() {
    // the setting "app.server" points the app at a server of one's own (see README)
    String server = System.getProperty("app.server");
    if (server != null) {
      return server;
    } else if (isTest()) {
      return "https://api.beta.chat.example";
    } else {
      return "https://api.chat.example";
    }
  }

  private HttpManager() {
    builder = new OkHttpClient().newBuilder();
    //    设置超时
    builder.callTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
    builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
    builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
    builder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
    // Keeps up to 32 idle connections and evicts each one after 5 minutes unused.
    builder.connectionPool(new ConnectionPool(32, 5, TimeUnit.MINUTES));
    //        添加请求头
    builder.addInterceptor(new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request()
            .newBuilder()
            .addHeader("Accept", "application/json")
            .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8")
            .build());
      }
    });
    //添加参数拦截器
    builder.addInterceptor(new ParamsInterceptor());
    //网络请求日志拦截器
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    //测试环境，打印日志
    if (isTest()) {
      interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    } else {
      //正式环境，不打印
      interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    }
    // The logging interceptor is added last, so it logs the headers and parameters added by the
    // two interceptors before it.
    builder.addInterceptor(interceptor);
    OkHttpClient client = builder.build();
    // ChatApi paths start with a slash, so Retrofit resolves them against the host root and drops
    // any path part of the base URL.
    mRetrofit = new Retrofit.Builder().baseUrl(getUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();

    mHttpService = mRetrofit.create(ChatApi.class);
  }

  private boolean isTest() {
    // True only for the two private-beta channels when the marker file is absent; for example, a
    // private-beta build with that file on external storage uses the production host and logs no
    // bodies.
    File f = new File(Environment.getExternalStorageDirectory() + File.separator + ".wangwutest");

    return (ChannelUtil.isPrivateBeta()
        || ChannelUtil.isPrivateBetaUmeng()) && !f.exists();
  }

  /**
   * Reads the whole body as UTF-8 and adds from and a fresh taskId when the body parses as JSON,
   * or else keeps the original text; either way the rebuilt request goes out as PATCH with a JSON
   * media type.
   */
  private Interceptor getAddPIntercepter() {
    return new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        RequestBody body = original.body();
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        String str = buffer.readUtf8();
        JSONObject jo = null;
        try {
          jo = new JSONObject(str);
          jo.put("from", "mpc_car_and");
          jo.put("taskId", UUID.randomUUID().toString());
        } catch (JSONException e) {
          e.printStackTrace();
        }
        RequestBody requestBody =
            RequestBody.create(MEDIA_TYPE, jo != null ? jo.toString() : str);

        Request request = original.newBuilder().patch(requestBody).build();
        return chain.proceed(request);
      }
    };
  }

  public static HttpManager get() {
    return SingleInstance.instance;
  }

  //拦截器，为表单请求追加公共参数
  Interceptor addQueryParameterInterceptor = new Interceptor() {
    @Override
    public Response intercept(Chain chain) throws IOException {
      //原始请求
      Request originalRequest = chain.request();
      Request.Builder builder = originalRequest.newBuilder();
      //如果是表单请求，则可以在body里添加参数
      if (originalRequest.body() instanceof FormBody) {
        FormBody.Builder newFormBody = new FormBody.Builder();
        FormBody                                                                                            oidFormBody = (FormBody) originalRequest.body();
        for (int i = 0; i < oidFormBody.size(); i++) {
          // addEncoded keeps the already-encoded names and values from being encoded twice.
          newFormBody.addEncoded(oidFormBody.encodedName(i), oidFormBody.encodedValue(i));
        }
        //在这里不需要添加请求头，因为默认会添加，在FormBody内部可以找到源码
        newFormBody.addEncoded("from", "mpc_car_and");
        newFormBody.addEncoded("taskId", UUID.randomUUID().toString());
        builder.method(originalRequest.method(), newFormBody.build());
      }

      return chain.proceed(builder.build());
    }
  };

  /**
   * The JVM initialises this holder on first access from get, which gives lazy, one-time
   * construction without explicit locking.
   */
  private static class SingleInstance {

    public static final HttpManager instance = new HttpManager();
  }

  public ChatApi getChat() {
    return mHttpService;
  }

  /**
   * The client was already built from this builder in the constructor, so changes made through it
   * do not reach the Retrofit client.
   */
  public static OkHttpClient.Builder getOkHttpBuilder() {
    return get().builder;
  }

  /**
   * 创建代理对象
   */
  public static <T> T creatApi(Class<T> clz) {
    return get().mRetrofit.create(clz);
  }
}
