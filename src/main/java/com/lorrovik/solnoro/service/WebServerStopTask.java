/*
 * Finishes a start request. When its requestId still equals the service's currentRequestId, it
 * clears pendingTask and pendingCallback, and unless the service is released it passes the start
 * result to the callback. A stale request changes nothing.
 */
package com.lorrovik.solnoro.service;

import kotlin.jvm.functions.Function1;

/**
 * 仅当仍是当前请求时清理挂起状态，并在服务未运行时回调启动结果。
 */
public final class WebServerStopTask implements Runnable {
    public final int requestId;
    public final WebServerService service;
    public final boolean success;
    public final Function1 callback;

    public WebServerStopTask(int requestId, WebServerService service, boolean success, Function1 callback) {
        this.requestId = requestId;
        this.service = service;
        this.success = success;
        this.callback = callback;
    }

    @Override
    public void run() {
        WebServerService service = this.service;
        // The id is read once, so both checks compare against the same value; for example, request
        // 3 against current 4 does neither.
        int currentRequestId = service.currentRequestId;
        if (requestId == currentRequestId) {
            service.pendingTask = null;
            service.pendingCallback = null;
        }
        // The callback fires only for the current request and only when the service is not
        // released.
        if (!service.isReleased && requestId == currentRequestId) {
            callback.invoke(success);
        }
    }
}
