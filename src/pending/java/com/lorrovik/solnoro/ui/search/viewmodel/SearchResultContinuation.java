package com.lorrovik.solnoro.ui.search.viewmodel;

public final class SearchResultContinuation extends coroutine.Continuation {

    final SearchViewModel viewModel;
    Object result;
    int label;
    Object spillObject0;
    Object spillObject1;
    Object spillObject2;
    long savedLong;

    public SearchResultContinuation(SearchViewModel viewModel, dispatch.Continuation<? super SearchResultContinuation> completion) {
        super((dispatch.Continuation) completion);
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
