/*
 * Resumption state for SearchRepository.fetchBookDetail, with two ints, one long and four objects
 * saved across suspensions, along with the step label and the resumed result.
 */
package com.lorrovik.solnoro.ui.search.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SearchRepository.fetchBookDetail 的挂起续体。
 */
public final class SearchContinuation15 extends ContinuationImpl {

    int spilledInt0;
    int spilledInt1;
    long spilledLong0;
    Object spilledObject0;
    Object spilledObject1;
    Object spilledObject2;
    Object spilledObject3;
    int label;
    Object result;
    final SearchRepository repository;

    public SearchContinuation15(SearchRepository searchRepository, Continuation<? super SearchContinuation15> continuation) {
        super((Continuation) continuation);
        this.repository = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        // Setting Integer.MIN_VALUE's bit marks the resumption; re-entry passes 0L and this
        // object, returning the final value or the suspension marker.
        this.label |= Integer.MIN_VALUE;
        return
            this.repository.fetchBookDetail(
                0L,
                this
            );
    }
}
