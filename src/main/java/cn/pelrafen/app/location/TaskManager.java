/*
 * Base for managers that pass each task straight to a DefaultTaskScheduler and return whatever it
 * returns.
 */
package cn.pelrafen.app.location;

/**
 * 任务管理者: 把任务交给调度器
 */
public abstract class TaskManager {
    private final DefaultTaskScheduler scheduler;

    public TaskManager(DefaultTaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public Task schedule(Task task) {
        return scheduler.schedule(task);
    }
}
