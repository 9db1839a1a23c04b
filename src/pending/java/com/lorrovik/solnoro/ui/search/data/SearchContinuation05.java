/*
 * Resumption state for SearchChapterRepository.execute, carrying two objects over a suspension
 * along with the step label and the delivered result, and re-entering execute with itself when
 * resumed.
 */
package com.lorrovik.solnoro.ui.search.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SearchChapterRepository.execute 的挂起续体。
 */
public final class SearchContinuation05 extends ContinuationImpl {

    Object spilledObject0;
    Object spilledObject1;
    int label;
    Object result;
    final SearchChapterRepository repository;

    public SearchContinuation05(SearchChapterRepository searchChapterRepository, Continuation<? super SearchContinuation05> continuation) {
        super((Continuation) continuation);
        this.repository = searchChapterRepository;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        // OR-ing in Integer.MIN_VALUE sets only the top bit, so the step number in the low bits
        // survives.
        this.label |= Integer.MIN_VALUE;
        return
            this.repository.execute(
                null,
                this
            );
    }
}
