/*
 * Saves the paused state of BookRepository2.hasReadingNotes, which needs only one long slot
 * besides label and result. Resumption stores the delivered value and calls hasReadingNotes again
 * with this continuation.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadingDataContinuation extends ContinuationImpl {
    public ReadingDataContinuation(BookRepository2 bookRepository2, Continuation<? super ReadingDataContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = bookRepository2;
    }

    long savedLong;
    final BookRepository2 repository;
    Object result;
    int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.repository.hasReadingNotes(0, this);
    }
}
