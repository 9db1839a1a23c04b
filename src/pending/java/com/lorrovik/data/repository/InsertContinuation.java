/*
 * Carries the paused state of NoteRepository3.isNameExists, where two long slots and an object
 * survive across suspensions. invokeSuspend stores the delivered value before re-entering
 * isNameExists with this continuation.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertContinuation extends ContinuationImpl {
    public InsertContinuation(NoteRepository3 noteRepository, Continuation<? super InsertContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = noteRepository;
    }

    long savedLong;
    Object savedObject;
    long savedLong2;
    final NoteRepository3 repository;
    Object result;
    int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.repository.isNameExists(0, null, 0, this);
    }
}
