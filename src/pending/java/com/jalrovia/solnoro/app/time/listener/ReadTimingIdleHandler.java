/*
 * Runs a ReadTimingFragment's idle work when Android's message queue has no pending messages:
 * queueIdle passes the stored fragment and IdleTask to ReadTimingFragment.handleQueueIdle and
 * returns that result unchanged.
 */
package com.jalrovia.solnoro.app.time.listener;

import android.os.MessageQueue;

import com.widget.task.IdleTask;
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment;

public final class ReadTimingIdleHandler implements MessageQueue.IdleHandler {

    public final com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment fragment;
    public final IdleTask task;

    public ReadTimingIdleHandler(com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment fragment, IdleTask task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final boolean queueIdle() {
        String str = "\u06e5\u06d8\u06df\u06d9\u06db\u06d9\u06ec\u06d9\u06e1\u06d8\u06dc\u06e6\u06d9\u06da\u06e6\u06e5\u06d8\u06d8\u06d7\u06e6\u06d8\u06e0\u06e2\u06e2\u06db\u06d6\u06d8\u06e5\u06e2\u06e5\u06d8\u06d9\u06e8\u06eb\u06d8\u06e5\u06d6\u06d8\u06e7\u06d6\u06e1\u06e5\u06d9\u06e2\u06d6\u06d7\u06d6";
        while (true) {
            // The hashed string selects a case; only the return case does work, and the other
            // listed case just assigns a new string.
            switch ((((str.hashCode() ^ 0x3bd) ^ 0x301) ^ 0x6f) ^ 0x82504a04) {
                case -745646196:
                    return ReadTimingFragment.handleQueueIdle(fragment, task);
                case 1192291260:
                    str = "\u06dc\u06e8\u06e6\u06d8\u06da\u06e7\u06eb\u06e1\u06da\u06e8\u06e5\u06e5\u06e7\u06d8\u06d9\u06e1\u06db\u06eb\u06d8\u06da\u06e7\u06da\u06e8\u06e2\u06d6\u06d8\u06e6\u06e8\u06d9\u06e8\u06df\u06e6\u06da\u06eb\u06e5\u06e2\u06e1\u06d8\u06da\u06e7\u06e1\u06e5\u06d6\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }
}
