package com.lorrovik.solnoro.ui.appwidgets;

import android.content.BroadcastReceiver;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Pairs one PendingResult with an AtomicInteger so several threads can update a shared count.
 */
public final class PendingResultCounter {
    public final BroadcastReceiver.PendingResult pendingResult;
    public final AtomicInteger counter;

    public PendingResultCounter(BroadcastReceiver.PendingResult pendingResult, int initialCount) {
        this.pendingResult = pendingResult;
        this.counter = new AtomicInteger(initialCount);
    }

    /** One update is done; the last of them finishes the broadcast's pending result. */
    public final void finish() {
        if (counter.decrementAndGet() == 0) {
            pendingResult.finish();
        }
    }
}
