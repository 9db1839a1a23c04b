/*
 * Holds the suspended state of PressBookRepository.loadBookPressGroups, and on resume stores the
 * delivered result and re-enters that method with itself as the frame.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBookPressGroupsContinuation extends ContinuationImpl {
    Object arg0;
    final PressBookRepository repository;
    int stateLabel;
    Object result;

    public LoadBookPressGroupsContinuation(PressBookRepository repository, Continuation<? super LoadBookPressGroupsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of the label, which Kotlin's coroutine convention uses to mark the
        // frame as being resumed.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.repository.loadBookPressGroups(this);
    }
}
