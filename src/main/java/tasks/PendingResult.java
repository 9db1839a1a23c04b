package tasks;

/**
 * A task's result held until its host can take it (TaskCacheHost.addPendingResult queues it, the host's
 * start delivers it): the result, the type its handler takes, the task, and the executor that delivers it.
 */
public final class PendingResult {
    public final Object result;
    public final Class<?> resultType;
    public final Object task;
    public final ResultExecutor executor;

    public PendingResult(Object result, Class<?> resultType, Object task, ResultExecutor executor) {
        this.result = result;
        this.resultType = resultType;
        this.task = task;
        this.executor = executor;
    }
}
