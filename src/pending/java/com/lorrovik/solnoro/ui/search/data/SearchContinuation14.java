/*
 * Holds SearchRepository.fetchBookInfo's state between suspensions: one int, one long and one
 * object, plus the label and the delivered result.
 */
package com.lorrovik.solnoro.ui.search.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SearchRepository.fetchBookInfo 的挂起续体。
 */
public final class SearchContinuation14 extends ContinuationImpl {

    int spilledInt0;
    long spilledLong0;
    Object spilledObject0;
    int label;
    Object result;
    final SearchRepository repository;

    public SearchContinuation14(SearchRepository searchRepository, Continuation<? super SearchContinuation14> continuation) {
        super((Continuation) continuation);
        this.repository = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        // The awaited outcome, which may be a failure, is kept in result, then the method is
        // re-entered with 0L and this continuation.
        this.result = v;
        this.label |= Integer.MIN_VALUE;
        return
            this.repository.fetchBookInfo(
                0L,
                this
            );
    }
}
