/*
 * Decides which executor runs a task and reports whether scheduling succeeded. execute picks an
 * executor, then hands it a runnable that calls task.schedule() and passes the result to the
 * optional callback. Tasks flagged background use the subclass's host executor. Foreground tasks,
 * or a null host, fall back to TaskExecutor.IMMEDIATE_EXECUTOR.
 */
package cn.pelrafen.app.location;

import java.util.concurrent.Executor;

/**
 * 任务操作者，决定任务执行线程的类
 */

public abstract class AbstractTaskWorker {
    protected abstract Executor getTaskHost(Task task);

    private ExecuteCallback executeCallback;

    public void setExecuteCallback(ExecuteCallback callback) {
        executeCallback = callback;
    }

    public void execute(final Task task) {
        Executor executor = getExecutor(task);
        executor.execute(getRunnable(task));
    }

    private final Executor getExecutor(Task task) {
        if (task.info.background) {
            Executor taskHost = getTaskHost(task);
            if (taskHost != null) {
                return taskHost;
            }
        }
        return TaskExecutor.IMMEDIATE_EXECUTOR;
    }

    private final Runnable getRunnable(final Task task) {
        return new Runnable() {
            @Override
            public void run() {
                boolean scheduled = task.schedule();
                // The callback is read when the runnable runs, so a callback set after execute
                // still sees tasks that have not yet run.
                if (executeCallback != null) {
                    executeCallback.onExecuted(task, scheduled);
                }
            }
        };
    }

    public interface ExecuteCallback {
        void onExecuted(Task task, boolean scheduled);
    }
}
