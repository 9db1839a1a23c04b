/*
 * Tracks a paused call to NoteService.loadStats, with four object slots for values kept across
 * suspension. Resuming calls the static form, passing the stored service explicitly, then null and
 * this object.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatsContinuation extends ContinuationImpl {
    Object spilledObject0;
    Object spilledObject1;
    Object spilledObject2;
    Object spilledObject3;
    int label;
    Object result;
    final NoteService noteService;

    public StatsContinuation(NoteService service, Continuation<? super StatsContinuation> continuation) {
        super((Continuation) continuation);
        noteService = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // 置位符号位，表示从挂起点恢复
        label |= Integer.MIN_VALUE;
        return NoteService.loadStats(noteService, null, this);
    }
}
