/*
 * A Runnable that, when run, passes its fixed enabled and secure flags to the service's
 * toggleServer; it holds no other state.
 */
package com.lorrovik.solnoro.service;

import androidx.lifecycle.MutableLiveData;

/**
 * 调用 toggleServer 的任务。
 */
public final class WebServerToggleTask implements Runnable {
    public final WebServerService service;
    public final boolean enabled;
    public final boolean secure;

    public WebServerToggleTask(WebServerService service, boolean enabled, boolean secure) {
        this.service = service;
        this.enabled = enabled;
        this.secure = secure;
    }

    @Override
    public void run() {
        MutableLiveData data = WebServerService.stateLiveData;
        service.toggleServer(enabled, secure);
    }
}
