/*
 * Runs the main activity's startup helper once the main thread's message queue goes idle. The
 * helper is fetched through the activity's startupHelperLazy field only at that moment, not when
 * the handler is built.
 */
package com.lorrovik.solnoro.ui.main;

import android.os.MessageQueue;

import com.lorrovik.solnoro.helper.MainStartupHelper;

public final class MainIdleHandler implements MessageQueue.IdleHandler {
    public final MainActivity activity;

    public MainIdleHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean queueIdle() {
        ((MainStartupHelper) this.activity.startupHelperLazy.getValue()).start();
        // Returning false removes this handler after its first run.
        return false;
    }
}
