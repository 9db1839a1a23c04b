/*
 * Resumption state for SearchChapterRepository.getBookOrThrow, saving one long across suspension
 * together with the label and the awaited result, and calling that method again with itself as
 * continuation.
 */
package com.lorrovik.solnoro.ui.search.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SearchChapterRepository.getBookOrThrow 的挂起续体。
 */
public final class SearchContinuation02 extends ContinuationImpl {

    long spilledLong0;
    int label;
    Object result;
    final SearchChapterRepository repository;

    public SearchContinuation02(SearchChapterRepository searchChapterRepository, Continuation<? super SearchContinuation02> continuation) {
        super((Continuation) continuation);
        this.repository = searchChapterRepository;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        // The sign bit of label flags this object as resuming, leaving the lower bits for the step
        // number.
        this.label |= Integer.MIN_VALUE;
        return
            this.repository.getBookOrThrow(
                0L,
                this
            );
    }
}
