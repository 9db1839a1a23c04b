/*
 * Keeps the paused state of a call to WebSourceService.loadWebSourceDto: a step counter, the last
 * resumed value and one saved object. When resumed, it stores the value and calls that method
 * again, passing itself in place of real arguments.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RhythmSyncContinuation extends ContinuationImpl {
    Object spilledObject0;
    int label;
    Object result;
    final WebSourceService webSourceService;

    public RhythmSyncContinuation(WebSourceService service, Continuation<? super RhythmSyncContinuation> continuation) {
        // ContinuationImpl keeps the given continuation as the one to complete when the whole call
        // finishes.
        super((Continuation) continuation);
        webSourceService = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // 置位符号位，表示从挂起点恢复
        label |= Integer.MIN_VALUE;
        return webSourceService.loadWebSourceDto(null, this);
    }
}
