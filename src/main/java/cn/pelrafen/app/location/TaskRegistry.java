package cn.pelrafen.app.location;

import java.util.Collection;

/**
 * 任务存储: 以 key 登记正在执行的任务
 */
public interface TaskRegistry {
    /** Registers the task, or returns the one already registered under its key. */
    Task register(Task task);

    Task unregister(Task task);

    boolean registered(Task task);

    Task query(String key);

    Collection<Task> queryAll();

    int count();
}
