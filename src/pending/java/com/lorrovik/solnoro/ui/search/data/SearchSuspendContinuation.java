/*
 * Holds the resumable state of SearchRepository.searchSuspend. The L$ fields keep locals across
 * suspension, and label records the resume point. When resumed, invokeSuspend stores the result,
 * sets the top bit of label, and calls searchSuspend again with this object.
 */
package com.lorrovik.solnoro.ui.search.data;

public final class SearchSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;

    Object result;
    final SearchRepository repository;

    public SearchSuspendContinuation(SearchRepository searchRepository, kotlin.coroutines.Continuation<? super SearchSuspendContinuation> continuationKt) {
        super((kotlin.coroutines.Continuation) continuationKt);
        this.repository = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of the resume point stay
        // intact.
        this.label |= Integer.MIN_VALUE;
        return SearchRepository.searchSuspend(this.repository, null, null, this);
    }
}
