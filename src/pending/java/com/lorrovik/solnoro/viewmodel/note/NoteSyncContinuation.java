/*
 * Suspension holder for RelevantBookViewModel.sync, keeping two objects, the label and the most
 * recent result between steps.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteSyncContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object result;
    int label;
    final RelevantBookViewModel viewModel;

    public NoteSyncContinuation(RelevantBookViewModel viewModel,
                                Continuation<? super NoteSyncContinuation> completion) {
        // The caller's continuation, kept by ContinuationImpl, is resumed with sync's outcome once
        // it completes.
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return viewModel.sync(null, this);
    }
}
