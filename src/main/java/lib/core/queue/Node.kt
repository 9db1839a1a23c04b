package lib.core.queue

import lib.core.util.collection.Batch

/**
 * The pending tasks of a queue ([head], the latest first) and whether a drain is running them. Callers
 * take [head] under the node's lock and hand it to [run].
 */
class Node {
    @JvmField
    @Volatile
    var draining = false

    @JvmField
    var head: Batch<Task>? = null

    /** Queues [task] to run at the next drain. */
    fun add(task: Task) {
        synchronized(this) {
            head = Batch(task, head)
        }
    }

    /** Runs the tasks of [batch] in the order they were queued; nothing when it is null. */
    fun run(batch: Batch<Task>?) {
        if (batch == null) return
        draining = true
        try {
            batch.toList().forEach { it.run() }
        } finally {
            draining = false
        }
    }
}
