/*
 * Resumption state for SearchRepository.loadPagedResults, holding four objects across suspensions
 * together with the step label and the incoming result; resuming calls loadPagedResults again with
 * two null arguments and this object.
 */
package com.lorrovik.solnoro.ui.search.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SearchRepository.loadPagedResults 的挂起续体。
 */
public final class SearchContinuation11 extends ContinuationImpl {

    Object spilledObject0;
    Object spilledObject1;
    Object spilledObject2;
    Object spilledObject3;
    int label;
    Object result;
    final SearchRepository repository;

    public SearchContinuation11(SearchRepository searchRepository, Continuation<? super SearchContinuation11> continuation) {
        super((Continuation) continuation);
        this.repository = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        // The sign bit marks the object as resuming while the lower bits keep the reached step.
        this.label |= Integer.MIN_VALUE;
        return
            this.repository.loadPagedResults(
                null,
                null,
                this
            );
    }
}
