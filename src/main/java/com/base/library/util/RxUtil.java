package com.base.library.util;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换
 */
public class RxUtil {

    /**
     * 在 io 线程请求，在主线程回调
     */
    public static <T> ObservableTransformer<T, T> schedule() {
        return on(Schedulers.io());
    }

    /**
     * 在单线程上依次请求，在主线程回调
     */
    public static <T> ObservableTransformer<T, T> scheduleS() {
        return on(Schedulers.single());
    }

    private static <T> ObservableTransformer<T, T> on(Scheduler scheduler) {
        return upstream -> upstream.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
    }
}
