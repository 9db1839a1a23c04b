/*
 * Holds RelevantBookViewModel.load's state while suspended: one boolean, the label and the latest
 * result.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteLoadFlagContinuation extends ContinuationImpl {
    boolean Z$0;
    Object result;
    int label;
    final RelevantBookViewModel viewModel;

    public NoteLoadFlagContinuation(RelevantBookViewModel viewModel,
                                    Continuation<? super NoteLoadFlagContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        // The call hands itself back so load can continue from the saved label and fields.
        return viewModel.load(false, this);
    }
}
