/*
 * Holds the paused state of WebNoteService.checkNoteExists: one saved long, one saved object, the
 * step counter and the resumed value. On resume it calls the static form with the stored service,
 * 0L and itself.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadingTimeContinuation extends ContinuationImpl {
    long spilledLong0;
    Object spilledObject0;
    int label;
    Object result;
    final WebNoteService webNoteService;

    public ReadingTimeContinuation(WebNoteService service, Continuation<? super ReadingTimeContinuation> continuation) {
        super((Continuation) continuation);
        webNoteService = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // 置位符号位，表示从挂起点恢复
        label |= Integer.MIN_VALUE;
        return WebNoteService.checkNoteExists(webNoteService, 0L, this);
    }
}
