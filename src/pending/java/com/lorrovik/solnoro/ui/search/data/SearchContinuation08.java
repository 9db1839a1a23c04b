/*
 * Resumption state for SearchChapterRepository.loadChapterPages, which takes two arguments before
 * the continuation; two saved objects, the label and the resumed result are held here.
 */
package com.lorrovik.solnoro.ui.search.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SearchChapterRepository.loadChapterPages 的挂起续体。
 */
public final class SearchContinuation08 extends ContinuationImpl {

    Object spilledObject0;
    Object spilledObject1;
    int label;
    Object result;
    final SearchChapterRepository repository;

    public SearchContinuation08(SearchChapterRepository searchChapterRepository, Continuation<? super SearchContinuation08> continuation) {
        super((Continuation) continuation);
        this.repository = searchChapterRepository;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments go in as null and this object as the continuation; the call's
        // return, a final value or the suspension marker, is passed up unchanged.
        return
            this.repository.loadChapterPages(
                null,
                null,
                this
            );
    }
}
