/*
 * Resumption state for SearchRepository.fetchBookById, saving an int, a long and an object across
 * a suspension with the step label and the resumed result.
 */
package com.lorrovik.solnoro.ui.search.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SearchRepository.fetchBookById 的挂起续体。
 */
public final class SearchContinuation13 extends ContinuationImpl {

    int spilledInt0;
    long spilledLong0;
    Object spilledObject0;
    int label;
    Object result;
    final SearchRepository repository;

    public SearchContinuation13(SearchRepository searchRepository, Continuation<? super SearchContinuation13> continuation) {
        super((Continuation) continuation);
        this.repository = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        // Flags the top bit before re-entry with id 0L; the lower bits of label still hold the
        // step.
        this.label |= Integer.MIN_VALUE;
        return
            this.repository.fetchBookById(
                0L,
                this
            );
    }
}
