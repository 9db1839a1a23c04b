/*
 * Holds the resume state of BookRepository2.syncBookNotes. One long and six objects keep its
 * locals across suspensions, and label selects the step to continue from.
 */
package com.lorrovik.data.repository;

public final class SuspendWithLongContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long savedLong0;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    Object savedObject4;
    Object savedObject5;

    Object result;
    int label;
    final BookRepository2 weReadBookRepository;

    public SuspendWithLongContinuation(BookRepository2 weReadBookRepository, kotlin.coroutines.Continuation<? super SuspendWithLongContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.weReadBookRepository = weReadBookRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resume, so syncBookNotes reads its state from these fields
        // instead of creating a fresh continuation.
        label |= 0x80000000;
        return weReadBookRepository.syncBookNotes(null, null, 0L, this);
    }
}
