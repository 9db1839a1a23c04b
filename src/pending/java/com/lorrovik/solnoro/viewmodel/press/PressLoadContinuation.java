/*
 * Holds the suspension state for PressEditViewModel.loadPress. Its package-private fields
 * savedLong, label and result are open to loadPress. On resume, invokeSuspend stores the incoming
 * result, flags label and re-enters loadPress with the same view model, 0L and this object.
 */
package com.lorrovik.solnoro.viewmodel.press;

import kotlin.coroutines.Continuation;
import coroutine.BaseContinuation;

public final class PressLoadContinuation extends BaseContinuation {
    long savedLong;
    int label;
    Object result;
    final PressEditViewModel viewModel;

    public PressLoadContinuation(PressEditViewModel viewModel, Continuation<? super PressLoadContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override // coroutine.BaseContinuation
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // high bit marks this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return PressEditViewModel.loadPress(this.viewModel, 0L, this);
    }
}
