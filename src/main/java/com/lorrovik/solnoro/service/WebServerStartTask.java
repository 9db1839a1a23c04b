/*
 * Starts publishing under the fixed name "desktop_web", then hands the boolean outcome to a
 * WebServerStopTask posted on the service's mainHandler. The publish call runs on whichever thread
 * runs this task; only the follow-up goes through mainHandler.
 */
package com.lorrovik.solnoro.service;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

/**
 * 调用 startPublish 后通过 mainHandler 回传启动结果的任务。
 */
public final class WebServerStartTask implements Runnable {
    public final WebServerService service;
    public final String address;
    public final int port;
    public final boolean secure;
    public final int requestId;
    public final Function1 callback;

    public WebServerStartTask(WebServerService service, String address, int port, boolean secure, int requestId, Function1 callback) {
        this.service = service;
        this.address = address;
        this.port = port;
        this.secure = secure;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public void run() {
        MutableLiveData data = WebServerService.stateLiveData;
        boolean success = WebServerHelper.INSTANCE.startPublish(service, "desktop_web", address, port, secure);
        // Passing requestId along lets the follow-up ignore results from requests that are no
        // longer current.
        service.mainHandler.post(new WebServerStopTask(requestId, service, success, callback));
    }
}
