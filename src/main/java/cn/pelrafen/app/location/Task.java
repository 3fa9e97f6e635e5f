package cn.pelrafen.app.location;

/**
 * 任务: 由 key 区分, schedule() 执行并返回是否完成; info.background 决定是否在后台线程执行
 */
public abstract class Task {
    public static class Info {
        public final String key;
        public final boolean background;

        public Info(String key, boolean background) {
            this.key = key;
            this.background = background;
        }
    }

    public final Info info;

    public Task(String key, boolean background) {
        info = new Info(key, background);
    }

    public String key() {
        return info.key;
    }

    /** Runs the task; true when it has finished. */
    public abstract boolean schedule();
}
