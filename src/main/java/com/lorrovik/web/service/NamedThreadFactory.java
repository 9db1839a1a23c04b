/*
 * Names each new thread by mode: 0 gives "SolnoRo-agent-cache-cleanup", 1 gives
 * "solnoro-web-analytics", and any other value gives "SolnoRo-mdns".
 */
package com.lorrovik.web.service;

import androidx.lifecycle.MutableLiveData;

import com.lorrovik.solnoro.service.WebServerService;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;

    public NamedThreadFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                return new Thread(runnable, "SolnoRo-agent-cache-cleanup");
            case 1:
                Thread thread = new Thread(runnable, "solnoro-web-analytics");
                // Only the mode 1 thread is made daemon, so it does not keep the JVM alive; the
                // others inherit the daemon status of the creating thread.
                thread.setDaemon(true);
                return thread;
            default:
                MutableLiveData mutableLiveData = WebServerService.stateLiveData;
                return new Thread(runnable, "SolnoRo-mdns");
        }
    }
}
