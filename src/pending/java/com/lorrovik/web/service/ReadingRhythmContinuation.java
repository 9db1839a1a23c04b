/*
 * Saves a single long across suspension, alongside the step counter and resumed value. When
 * resumed, it calls loadReadingRhythm on the stored NoteService with 0L and itself, so only this
 * object carries the saved number and progress.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * loadReadingRhythm 的挂起续体。
 */
public final class ReadingRhythmContinuation extends ContinuationImpl {
    long spilledLong0;
    int label;
    Object result;
    final NoteService noteService;

    public ReadingRhythmContinuation(NoteService service, Continuation<? super ReadingRhythmContinuation> continuation) {
        super((Continuation) continuation);
        noteService = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // 置位符号位，表示从挂起点恢复
        label |= Integer.MIN_VALUE;
        return noteService.loadReadingRhythm(0L, this);
    }
}
