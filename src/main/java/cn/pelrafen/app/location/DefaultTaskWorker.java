/*
 * Task worker backed by a TaskExecutor named "TW#" plus the tag; the tag defaults to "Default" and
 * the config to the default config.
 */
package cn.pelrafen.app.location;

/**
 * 默认任务操作者
 */
public class DefaultTaskWorker extends TaskWorker {
    public DefaultTaskWorker() {
        this("Default");
    }

    public DefaultTaskWorker(String tag) {
        this(tag, TaskExecutor.defaultConfig);
    }

    public DefaultTaskWorker(String tag, TaskExecutor.Config config) {
        super(new TaskExecutor("TW#" + tag, config));
    }
}
