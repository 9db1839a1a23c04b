/*
 * Holds the suspended state of loadPressCount on a PressBookRepository, with one saved long.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** PressBookRepository.loadPressCount 挂起时保存的状态 */
public final class CountContinuation extends ContinuationImpl {
    long savedLong0;
    Object result;
    final PressBookRepository outer;
    int label;

    public CountContinuation(PressBookRepository pressBookRepository, Continuation<? super CountContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = pressBookRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label 0 becomes -2147483648, and
        // loadPressCount is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadPressCount(0L, this);
    }
}
