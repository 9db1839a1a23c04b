/*
 * Kotlin coroutine continuation for EditOrAddBookPresenter.loadBookGroupsSuspend; it holds the
 * suspended call's state and, on resumption, re-enters that function passing itself.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookPresenterContinuation extends ContinuationImpl {
    /**
     * L$0 keeps a saved local and label the resume point, following the Kotlin coroutine layout.
     */
    Object L$0;
    int label;
    Object result;

    final EditOrAddBookPresenter presenter;

    public BookPresenterContinuation(EditOrAddBookPresenter editOrAddBookPresenter, Continuation<? super BookPresenterContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = editOrAddBookPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the label as a resumption, which the coroutine convention
        // uses to reuse this continuation instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return EditOrAddBookPresenter.loadBookGroupsSuspend(this.presenter, this);
    }
}
