/*
 * Holds the saved state of a suspended getSearchResult call so it can resume. The coroutine
 * machinery calls invokeSuspend with the outcome, and invokeSuspend re-enters getSearchResult with
 * this object.
 */
package com.lorrovik.solnoro.mvp.presenter.search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * getSearchResult 的协程续体
 */
@DebugMetadata(c = "com.lorrovik.solnoro.mvp.presenter.search.SearchPresenter", f = "SearchPresenter.kt", l = 142, m = "getSearchResult")
public final class SearchResultContinuation extends ContinuationImpl {
    int label;
    Object result;
    final SearchPresenter presenter;

    public SearchResultContinuation(SearchPresenter searchPresenter, Continuation<? super SearchResultContinuation> completion) {
        super((Continuation) completion);
        this.presenter = searchPresenter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit but keeps the stored step, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return SearchPresenter.getSearchResult(this.presenter, null, this);
    }
}
