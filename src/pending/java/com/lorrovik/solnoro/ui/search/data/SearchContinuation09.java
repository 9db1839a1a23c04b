/*
 * Keeps one object, the step label and the delivered result so
 * SearchChapterRepository.loadBookChapters can be resumed after suspending.
 */
package com.lorrovik.solnoro.ui.search.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SearchChapterRepository.loadBookChapters 的挂起续体。
 */
public final class SearchContinuation09 extends ContinuationImpl {

    Object spilledObject0;
    int label;
    Object result;
    final SearchChapterRepository repository;

    public SearchContinuation09(SearchChapterRepository searchChapterRepository, Continuation<? super SearchContinuation09> continuation) {
        super((Continuation) continuation);
        this.repository = searchChapterRepository;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        // The value handed in by ContinuationImpl is recorded in result before the label flag is
        // set and loadBookChapters is re-entered.
        this.result = v;
        this.label |= Integer.MIN_VALUE;
        return
            this.repository.loadBookChapters(
                null,
                this
            );
    }
}
