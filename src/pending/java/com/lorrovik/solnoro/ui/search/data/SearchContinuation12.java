/*
 * Carries the resume state of SearchRepository.loadSearchPage: one long and four objects saved
 * over suspensions, the step label and the delivered result.
 */
package com.lorrovik.solnoro.ui.search.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SearchRepository.loadSearchPage 的挂起续体。
 */
public final class SearchContinuation12 extends ContinuationImpl {

    long spilledLong0;
    Object spilledObject0;
    Object spilledObject1;
    Object spilledObject2;
    Object spilledObject3;
    int label;
    Object result;
    final SearchRepository repository;

    public SearchContinuation12(SearchRepository searchRepository, Continuation<? super SearchContinuation12> continuation) {
        super((Continuation) continuation);
        this.repository = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        this.label |= Integer.MIN_VALUE;
        // All three leading arguments are null and this object is the continuation; what
        // loadSearchPage returns, a final value or the suspension marker, is returned as is.
        return
            this.repository.loadSearchPage(
                null,
                null,
                null,
                this
            );
    }
}
