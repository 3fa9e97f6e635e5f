/*
 * Wraps a ThreadPoolExecutor with an unbounded queue, naming threads from a per-pool counter such
 * as "io#1" and "io#2". IMMEDIATE_EXECUTOR instead runs work on the caller's thread.
 */
package cn.pelrafen.app.location;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 任务执行线程池, 线程名为 name#序号
 */
public class TaskExecutor implements Executor {
    public static class Config {
        public final int core;
        public final int max;
        public final int keepAliveSeconds;

        public Config(int core, int max, int keepAliveSeconds) {
            this.core = core;
            this.max = max;
            this.keepAliveSeconds = keepAliveSeconds;
        }
    }

    public static final Config defaultConfig = new Config(1, 3, 60);

    /** Runs the command on the calling thread. */
    public static final Executor IMMEDIATE_EXECUTOR = Runnable::run;

    private final ThreadPoolExecutor executor;

    public TaskExecutor(String name, Config config) {
        AtomicInteger count = new AtomicInteger();
        // Both core and maximum size come from config.max, so defaultConfig gives up to three
        // threads, and extra work waits in the unbounded queue.
        executor = new ThreadPoolExecutor(config.max, config.max, config.keepAliveSeconds, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), r -> new Thread(r, name + "#" + count.incrementAndGet()));
        // allowCoreThreadTimeOut(true) throws when keep-alive is zero, so idle threads are let go
        // only with a positive keep-alive.
        if (config.keepAliveSeconds > 0) {
            executor.allowCoreThreadTimeOut(true);
        }
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
