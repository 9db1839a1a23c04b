/*
 * Continuation for TagRepository.loadTagReadTime. invokeSuspend keeps the result, sets the resume
 * bit and calls loadTagReadTime with itself.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ReadingStatsContinuation extends ContinuationImpl {
    /**
     * A long slot and an int slot next to the object slot hold values the callee keeps across
     * suspensions.
     */
    int label;
    Object result;
    Object savedObject0;
    long savedLong0;
    int savedInt0;
    final TagRepository tagRepository;

    public ReadingStatsContinuation(TagRepository repository, Continuation<? super ReadingStatsContinuation> completion) {
        super((Continuation) completion);
        this.tagRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.tagRepository.loadTagReadTime(0L, null, this);
    }
}
