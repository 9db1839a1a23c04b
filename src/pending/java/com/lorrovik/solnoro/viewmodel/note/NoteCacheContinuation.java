/*
 * Resumption state for RelevantEditViewModel.cacheDraft: the draft, a start and end index, the
 * label and the most recent result.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteCacheContinuation extends ContinuationImpl {
    Object draft;
    Object result;
    int start;
    int end;
    int label;
    final RelevantEditViewModel viewModel;

    public NoteCacheContinuation(RelevantEditViewModel viewModel,
                                 Continuation<? super NoteCacheContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        // Calling cacheDraft with itself lets the method pick up those fields and carry on from
        // the saved label.
        return viewModel.cacheDraft(this);
    }
}
