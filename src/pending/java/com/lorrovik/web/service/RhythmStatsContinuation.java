/*
 * Tracks a paused call to NoteService.ensureBookExists, saving one long plus the step counter and
 * resumed value. On resume it calls that method again with 0L and this object.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RhythmStatsContinuation extends ContinuationImpl {
    long spilledLong0;
    int label;
    Object result;
    final NoteService noteService;

    public RhythmStatsContinuation(NoteService service, Continuation<? super RhythmStatsContinuation> continuation) {
        super((Continuation) continuation);
        noteService = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // 置位符号位，表示从挂起点恢复
        label |= Integer.MIN_VALUE;
        return noteService.ensureBookExists(0L, this);
    }
}
