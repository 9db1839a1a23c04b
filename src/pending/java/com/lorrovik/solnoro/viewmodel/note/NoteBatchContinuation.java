/*
 * Keeps the paused state of the static RelevantEditViewModel.syncDraftWithMode, holding session,
 * text, draft, mode, index, the label and the latest result across suspension.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteBatchContinuation extends ContinuationImpl {
    Object session;
    Object text;
    Object draft;
    Object mode;
    int index;
    Object result;
    int label;
    final RelevantEditViewModel viewModel;

    public NoteBatchContinuation(RelevantEditViewModel viewModel,
                                 Continuation<? super NoteBatchContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        // Because the method is static, it takes the held view model as its first argument and
        // this continuation last, so it picks up at the saved label.
        return RelevantEditViewModel.syncDraftWithMode(viewModel, null, null, null, this);
    }
}
