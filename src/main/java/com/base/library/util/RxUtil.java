/*
 * Builds transformers that move an RxJava chain's subscription onto a background scheduler and
 * deliver its results on the Android main thread. schedule uses the io pool. scheduleS uses the
 * single shared thread, so the subscription work of every chain routed through it runs on that one
 * thread, one after another. One Transformer object works with both Observable.compose and
 * Single.compose.
 */
package com.base.library.util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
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
    public static <T> Transformer<T> scheduleS() {
        // Returns the concrete Transformer so callers can compose it into a Single as well as an
        // Observable; the return type of schedule exposes only the Observable side.
        return new Transformer<>(Schedulers.single());
    }

    private static <T> ObservableTransformer<T, T> on(Scheduler scheduler) {
        return new Transformer<>(scheduler);
    }

    /** Subscribes on the given scheduler and delivers on the main thread, for an Observable or a Single. */
    public static final class Transformer<T> implements ObservableTransformer<T, T>, SingleTransformer<T, T> {
        private final Scheduler scheduler;

        Transformer(Scheduler scheduler) {
            this.scheduler = scheduler;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
