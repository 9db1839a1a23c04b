/*
 * Holds an executor and a task deque: enqueue passes a task straight to the executor, and
 * removeTask drops a task from the deque, both holding the instance lock.
 */
package com.facebook.imagepipeline.producers;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class ThrottlingProducerQueue implements QueueOps {
    public final Executor executor;
    public final ArrayDeque<Task> queue;

    public ThrottlingProducerQueue(Executor executor) {
        // Calling getClass() makes a null executor fail here with a NullPointerException.
        executor.getClass();
        this.executor = executor;
        this.queue = new ArrayDeque<>();
    }

    @Override // com.facebook.imagepipeline.producers.QueueOps
    public synchronized void enqueue(QueuedTask queuedTask) {
        this.executor.execute(queuedTask);
    }

    @Override // com.facebook.imagepipeline.producers.QueueOps
    public synchronized void removeTask(Task task) {
        this.queue.remove(task);
    }
}
