/*
 * Stores tasks in a map keyed by task.key(), and every method locks on that map.
 */
package cn.pelrafen.app.location;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * 默认任务存储类
 */
public class DefaultTaskRegistry implements TaskRegistry {
    public HashMap<String, Task> tasks = new HashMap();

    @Override
    public Task register(Task task) {
        String key = task.key();
        synchronized (tasks) {
            Task task2 = tasks.get(key);
            if (task2 == null) {
                tasks.put(key, task);
            } else {
                task = task2;
            }
            return task;
        }
    }

    @Override
    public Task unregister(Task task) {
        String key = task.key();
        synchronized (tasks) {
            return tasks.remove(key);
        }
    }

    @Override
    public boolean registered(Task task) {
        String key = task.key();
        synchronized (tasks) {
            return tasks.containsKey(key);
        }
    }

    @Override
    public Task query(String key) {
        synchronized (tasks) {
            return tasks.get(key);
        }
    }

    @Override
    public Collection<Task> queryAll() {
        synchronized (tasks) {
            // Returns a copy, so callers can iterate without holding the lock.
            return new ArrayList<>(tasks.values());
        }
    }

    @Override
    public int count() {
        synchronized (tasks) {
            return tasks.size();
        }
    }
}
