/*
 * Holds resume state for SearchChapterRepository.getChapterSummary: a step label, the last
 * delivered result and one object kept across a suspension point.
 */
package com.lorrovik.solnoro.ui.search.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SearchChapterRepository.getChapterSummary 的挂起续体。
 */
public final class SearchContinuation03 extends ContinuationImpl {

    Object spilledObject0;
    int label;
    Object result;
    final SearchChapterRepository repository;

    public SearchContinuation03(SearchChapterRepository searchChapterRepository, Continuation<? super SearchContinuation03> continuation) {
        super((Continuation) continuation);
        this.repository = searchChapterRepository;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        this.label |= Integer.MIN_VALUE;
        // Re-entry hands this object back as continuation; whatever getChapterSummary returns, a
        // final value or the suspension marker, goes straight back to ContinuationImpl.
        return
            this.repository.getChapterSummary(
                null,
                this
            );
    }
}
