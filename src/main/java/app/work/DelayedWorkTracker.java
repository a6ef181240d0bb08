/*
 * Holds the collaborators for delayed work: a WorkScheduler, a TaskExecutor and a HashMap of
 * pending tasks that starts empty, all set in the constructor, plus a tag built by
 * LogTags.withPrefix.
 */
package app.work;

import java.util.HashMap;

import logging.LogTags;

import scheduling.TaskExecutor;

public final class DelayedWorkTracker {

    /**
     * 日志TAG
     */
    public static final String TAG;


    static {
        TAG = LogTags.withPrefix("DelayedWorkTracker");
    }

    public final WorkScheduler registry;

    public final TaskExecutor executor;

    public final HashMap pendingTasks;

    public DelayedWorkTracker(WorkScheduler runnableFactory, TaskExecutor executor) {
        this.registry = runnableFactory;
        this.executor = executor;
        this.pendingTasks = new HashMap();
    }
}
