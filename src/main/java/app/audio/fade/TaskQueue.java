package app.audio.fade;

import lib.core.queue.Node;
import lib.core.queue.Task;
import lib.core.util.collection.Batch;

public class TaskQueue {
    public Node queue = new Node();

    public void drain() {
        // Checked without the lock first so a drain already under way returns cheaply.
        if (queue.draining) return;

        Batch<Task> head;
        synchronized (queue) {
            // Need to recheck the flag as it could have changed before we synchronized
            if (queue.draining) return;
            head = queue.head;
            queue.head = null;
        }
        queue.run(head);
    }

    public void post(Task task) {
        // Null tasks are ignored.
        if(task != null) {
            queue.add(task);
        }

    }
}
