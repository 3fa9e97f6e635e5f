/*
 * Wraps an RxJava Observer around BaseResult responses so callers only implement onSuccess. onNext
 * unwraps a successful result, while a failed result becomes a ResultError routed through
 * filterCode to onError(String). Transport exceptions reach onError(Throwable), which maps the
 * exception type to a user-facing message and posts LiveEventBus events for HTTP errors before
 * calling the same hooks. Error text is toasted only when a subclass makes onShowCommonTip return
 * true.
 */
package com.base.library.net;

import com.base.library.base.BaseResult;
import com.base.library.util.ExtendUtilsKt;
import com.base.library.util.Utils;
import com.base.library.vm.ResultError;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonParseException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * <p>描述：网络请求Observer的封装，用于拦截通用层级的错误信息，只需要处理成功信息就可以</p>
 */
public abstract class
HttpDefaultResult<T> implements Observer<BaseResult<? extends T>> {
    public abstract void onSuccess(T result);

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription goes to disposable, which does nothing by default, so a subclass that
        // needs to cancel the request must override it and keep the Disposable.
        disposable(d);
    }

    @Override
    public void onNext(BaseResult<? extends T> tBaseResult) {
        if (tBaseResult.isSuccess()) {
            onSuccess(tBaseResult.getData());
        } else {
            //拦截通用错误码
            filterCode(new ResultError(tBaseResult.msg(), tBaseResult.code(), tBaseResult.getData()));
        }
    }

    /**
     * 做统一的错误状态码拦截,service handle
     */
    public void filterCode(ResultError t) {
        onError(t.getMsg());
    }

    public void disposable(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        try {
            Logger.e("解析失败:" + e.getMessage());
            String msg = "";
            if (e instanceof UnknownHostException) {
                msg = "网络错误"; //网络错误
            } else if (e instanceof JSONException || e instanceof JsonParseException) {
                msg = "数据解析失败"; //解析错误
            } else if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                msg = "当前网络可能不好，请稍后再试";
            } else if (e instanceof HttpException) {
                LogUtils.e(HttpDefaultResult.class, "(HttpException) e).code()--->" + ((HttpException) e).code());
                // A 401 leaves the message empty and instead posts a logout event on the
                // CATEGORY_USER channel for listeners to react to.
                if (((HttpException) e).code() == 401) {
                    LiveEventBus.get("CATEGORY_USER").post("EVENT_USER_LOGOUT_UNAUTHORIZED");
                } else if (((HttpException) e).code() == 500) {
                    msg = "服务器异常";
                } else if (((HttpException) e).code() == 504) {
                    msg = "请求超时，服务器断开连接";
                } else {
                    msg = "请求失败";
                }
                // Every HttpException, whatever its status code, also posts a refresh event on the
                // refresh_ui_due_net channel.
                LiveEventBus.get("refresh_ui_due_net").post("showno_net");
            }
            // This check runs after the type mapping, so being offline overrides it: a
            // SocketTimeoutException while disconnected ends with the disconnected message, not
            // the timeout one.
            if (!Utils.isConnected()) {
                msg = "网络连接断开";
            }
            onError(msg);

            filterCode(new ResultError(msg, ((HttpException) e).code(), e));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * {@link #onError(Throwable)}方法中解析异常提示会调用到这个方法
     * 手动处理错误请重写此方法
     *
     * @param error 错误提示信息
     */
    public void onError(String error) {
        // Because the default onShowCommonTip returns false, errors stay silent unless a subclass
        // opts in or overrides this method.
        if (!onShowCommonTip()) return;
        ExtendUtilsKt.toast(error);
    }

    /**
     * 是否展示通用错误提示弹窗-实现此方法返回true
     *
     * @return 是否展示通用错误提示弹窗
     */
    public boolean onShowCommonTip() {
        return false;
    }

    protected void onLogout() {
    }

    /**
     * 手动处理异常可以重写此方法
     *
     * @param content 信息内容
     */
    protected void onHandleError(String content) {
        //默认提示框提示错误内容
        Utils.toast(content);
    }

    @Override
    public void onComplete() {

    }
}
