/*
 * Resumption state for SearchChapterRepository.loadNoteSummary with two saved objects, a step
 * label and the resumed result, re-entering the method with itself as continuation.
 */
package com.lorrovik.solnoro.ui.search.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SearchChapterRepository.loadNoteSummary 的挂起续体。
 */
public final class SearchContinuation10 extends ContinuationImpl {

    Object spilledObject0;
    Object spilledObject1;
    int label;
    Object result;
    final SearchChapterRepository repository;

    public SearchContinuation10(SearchChapterRepository searchChapterRepository, Continuation<? super SearchContinuation10> continuation) {
        super((Continuation) continuation);
        this.repository = searchChapterRepository;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        // Setting bit 31 flags the resume without touching the step number held in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return
            this.repository.loadNoteSummary(
                null,
                this
            );
    }
}
