/*
 * Continuation holding the suspended state of ReadTimeRecordRepository.getReadTimeRecordsSince. On
 * resume it records the result, flags itself as resumed and calls that method again with itself.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BookReadingContinuation extends ContinuationImpl {
    /**
     * Package-private fields let the repository method, in the same package, keep its progress and
     * locals here across suspensions.
     */
    int label;
    Object result;
    Object savedObject0;
    long savedLong0;
    Object savedObject1;
    final ReadTimeRecordRepository readTimeRecordRepository;

    public BookReadingContinuation(ReadTimeRecordRepository repository, Continuation<? super BookReadingContinuation> completion) {
        super((Continuation) completion);
        this.readTimeRecordRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.readTimeRecordRepository.getReadTimeRecordsSince(0L, this);
    }
}
