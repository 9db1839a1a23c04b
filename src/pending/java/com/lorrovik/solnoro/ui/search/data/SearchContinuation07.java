/*
 * Resumption state for SearchChapterRepository.loadChapterNotes, keeping three objects across a
 * suspension plus the step label and the delivered result.
 */
package com.lorrovik.solnoro.ui.search.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SearchChapterRepository.loadChapterNotes 的挂起续体。
 */
public final class SearchContinuation07 extends ContinuationImpl {

    Object spilledObject0;
    Object spilledObject1;
    Object spilledObject2;
    int label;
    Object result;
    final SearchChapterRepository repository;

    public SearchContinuation07(SearchChapterRepository searchChapterRepository, Continuation<? super SearchContinuation07> continuation) {
        super((Continuation) continuation);
        this.repository = searchChapterRepository;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        // Flagging the label's sign bit before re-entry marks this as a resumption, keeping the
        // step number in the remaining bits.
        this.label |= Integer.MIN_VALUE;
        return
            this.repository.loadChapterNotes(
                null,
                this
            );
    }
}
