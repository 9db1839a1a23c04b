/*
 * Resumption state for SearchChapterRepository.getSubChapterSummary, holding the step label, the
 * awaited result and one saved object, and re-entering that method with itself as continuation
 * when resumed.
 */
package com.lorrovik.solnoro.ui.search.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SearchChapterRepository.getSubChapterSummary 的挂起续体。
 */
public final class SearchContinuation01 extends ContinuationImpl {

    Object spilledObject0;
    int label;
    Object result;
    final SearchChapterRepository repository;

    public SearchContinuation01(SearchChapterRepository searchChapterRepository, Continuation<? super SearchContinuation01> continuation) {
        super((Continuation) continuation);
        this.repository = searchChapterRepository;
    }

    /**
     * Resuming can surface SearchDataException from the re-entered call; otherwise the return is
     * the final value or the suspension marker.
     */
    @Override
    public final Object invokeSuspend(Object v) throws SearchDataException {
        this.result = v;
        this.label |= Integer.MIN_VALUE;
        return
            this.repository.getSubChapterSummary(
                null,
                this
            );
    }
}
