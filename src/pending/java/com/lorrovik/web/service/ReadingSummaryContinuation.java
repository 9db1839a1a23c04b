/*
 * Holds the paused state of WebNoteService.loadSummary: one int, two longs and one boolean,
 * matching the two long and one boolean parameters. Resuming re-enters loadSummary with zeros,
 * false and this object, which alone carries the saved values.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadingSummaryContinuation extends ContinuationImpl {
    int spilledInt0;
    long spilledLong0;
    long spilledLong1;
    boolean spilledBoolean0;
    int label;
    Object result;
    final WebNoteService webNoteService;

    public ReadingSummaryContinuation(WebNoteService service, Continuation<? super ReadingSummaryContinuation> continuation) {
        super((Continuation) continuation);
        webNoteService = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // 置位符号位，表示从挂起点恢复
        label |= Integer.MIN_VALUE;
        return webNoteService.loadSummary(0L, 0L, false, this);
    }
}
