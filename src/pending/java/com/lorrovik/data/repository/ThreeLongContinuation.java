/*
 * Saves the paused state of BookRepository4.listBookSummaries, keeping three long values across
 * suspensions. invokeSuspend stores the delivered value in result and re-enters listBookSummaries
 * with this continuation.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThreeLongContinuation extends ContinuationImpl {
    long savedLong;
    long savedLong1;
    long savedLong2;

    public ThreeLongContinuation(BookRepository4 bookRepository4, Continuation<? super ThreeLongContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = bookRepository4;
    }

    final BookRepository4 repository;
    Object result;
    int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.repository.listBookSummaries(0, 0, 0, this);
    }
}
