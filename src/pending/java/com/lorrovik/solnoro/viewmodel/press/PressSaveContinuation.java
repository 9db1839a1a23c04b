/*
 * Holds the suspension state for PressEditViewModel.savePress. Its package-private fields arg0 to
 * arg2, label and result are open to savePress. On resume, invokeSuspend stores the incoming
 * result, flags label, then calls savePress on the same view model with two null arguments and
 * this object.
 */
package com.lorrovik.solnoro.viewmodel.press;

import kotlin.coroutines.Continuation;
import coroutine.BaseContinuation;

public final class PressSaveContinuation extends BaseContinuation {
    Object arg0;
    Object arg1;
    Object arg2;
    int label;
    Object result;
    final PressEditViewModel viewModel;

    public PressSaveContinuation(PressEditViewModel viewModel, Continuation<? super PressSaveContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override // coroutine.BaseContinuation
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // high bit marks this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.savePress(null, null, this);
    }
}
