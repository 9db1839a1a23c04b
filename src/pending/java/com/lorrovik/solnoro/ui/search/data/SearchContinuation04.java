/*
 * Keeps SearchChapterRepository.getReadTimeInfo resumable: two saved objects, the step label and
 * the incoming result live here between suspensions.
 */
package com.lorrovik.solnoro.ui.search.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SearchChapterRepository.getReadTimeInfo 的挂起续体。
 */
public final class SearchContinuation04 extends ContinuationImpl {

    Object spilledObject0;
    Object spilledObject1;
    int label;
    Object result;
    final SearchChapterRepository repository;

    public SearchContinuation04(SearchChapterRepository searchChapterRepository, Continuation<? super SearchContinuation04> continuation) {
        super((Continuation) continuation);
        this.repository = searchChapterRepository;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        // ContinuationImpl passes the awaited step's outcome here, so it is stored in result
        // before label is flagged and the method is re-entered.
        this.result = v;
        this.label |= Integer.MIN_VALUE;
        return
            this.repository.getReadTimeInfo(
                null,
                this
            );
    }
}
