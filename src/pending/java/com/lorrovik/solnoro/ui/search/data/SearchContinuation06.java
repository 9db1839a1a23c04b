/*
 * Lets SearchChapterRepository.loadSubChapters suspend and resume: two objects, the step label and
 * the resumed value are kept here.
 */
package com.lorrovik.solnoro.ui.search.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SearchChapterRepository.loadSubChapters 的挂起续体。
 */
public final class SearchContinuation06 extends ContinuationImpl {

    Object spilledObject0;
    Object spilledObject1;
    int label;
    Object result;
    final SearchChapterRepository repository;

    public SearchContinuation06(SearchChapterRepository searchChapterRepository, Continuation<? super SearchContinuation06> continuation) {
        super((Continuation) continuation);
        this.repository = searchChapterRepository;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        // The resumed value is stored first; it may be a failure rather than a plain result, since
        // invokeSuspend receives the Result of the awaited step.
        this.result = v;
        this.label |= Integer.MIN_VALUE;
        return
            this.repository.loadSubChapters(
                null,
                this
            );
    }
}
