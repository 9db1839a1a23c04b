/*
 * Frame that holds the suspended state of SourceBookListViewModel.loadBooks: three saved locals, a
 * label and the last resumed value. invokeSuspend stores that value and sets the sign bit of
 * label, then calls loadBooks again with this frame and null as its second argument.
 */
package com.lorrovik.solnoro.viewmodel.book;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final SourceBookListViewModel viewModel;

    public SuspendContinuation(SourceBookListViewModel viewModel, Continuation<? super SuspendContinuation> $completion) {
        super((Continuation) $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SourceBookListViewModel.loadBooks(this.viewModel, null, this);
    }
}
