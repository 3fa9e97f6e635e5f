/*
 * Builds a task manager whose scheduler wraps a worker: one with the default tag, one with the
 * given tag, or a worker supplied by the caller.
 */
package cn.pelrafen.app.location;

/**
 * 任务管理者
 */
public class DefaultTaskManager extends TaskManager {
    public DefaultTaskManager() {
        super(new DefaultTaskScheduler(new DefaultTaskWorker()));
    }

    public DefaultTaskManager(String tag) {
        super(new DefaultTaskScheduler(new DefaultTaskWorker(tag)));
    }

    public DefaultTaskManager(AbstractTaskWorker tw) {
        super(new DefaultTaskScheduler(tw));
    }
}
