package cn.pelrafen.app.location;

/**
 * 默认任务调度: 同一 key 的任务只执行一个, 执行完成后注销
 */
public class DefaultTaskScheduler implements AbstractTaskWorker.ExecuteCallback {
    private final TaskRegistry registry = new DefaultTaskRegistry();
    private final AbstractTaskWorker worker;

    public DefaultTaskScheduler(AbstractTaskWorker worker) {
        this.worker = worker;
        worker.setExecuteCallback(this);
    }

    /** Runs the task unless one with the same key is running; returns the task that runs. */
    public Task schedule(Task task) {
        if (registry.registered(task)) {
            return registry.query(task.key());
        }
        registry.register(task);
        worker.execute(task);
        return task;
    }

    @Override
    public void onExecuted(Task task, boolean scheduled) {
        if (scheduled) {
            registry.unregister(task);
        }
    }
}
