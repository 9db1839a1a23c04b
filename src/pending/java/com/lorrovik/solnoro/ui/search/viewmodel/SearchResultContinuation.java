/*
 * Holds the saved state of a suspended SearchViewModel.search call; on resumption, invokeSuspend
 * stores the delivered result, flags the label and re-enters search with this same object.
 */
package com.lorrovik.solnoro.ui.search.viewmodel;

public final class SearchResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    final SearchViewModel viewModel;
    Object result;
    int label;
    Object spillObject0;
    Object spillObject1;
    Object spillObject2;
    long savedLong;

    public SearchResultContinuation(SearchViewModel viewModel, kotlin.coroutines.Continuation<? super SearchResultContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption of the suspended search
        label |= 1 << 31;
        Object kResult = SearchViewModel.search(viewModel, null, this);
        return kResult;
    }
}
