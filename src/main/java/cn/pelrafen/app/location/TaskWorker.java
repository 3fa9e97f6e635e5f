/*
 * Worker whose getTaskHost gives the same TaskExecutor for every task, so all its tasks share that
 * pool.
 */
package cn.pelrafen.app.location;

import java.util.concurrent.Executor;

/**
 * 在一个 TaskExecutor 上执行后台任务的操作者
 */
public abstract class TaskWorker extends AbstractTaskWorker {
    private final TaskExecutor executor;

    public TaskWorker(TaskExecutor executor) {
        this.executor = executor;
    }

    @Override
    protected Executor getTaskHost(Task task) {
        return executor;
    }
}
