/*
 * Keeps RelevantBookViewModel.delete's state across a suspension: one saved object, the label and
 * the result of the awaited call.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteDeleteContinuation2 extends ContinuationImpl {
    Object L$0;
    Object result;
    int label;
    final RelevantBookViewModel viewModel;

    public NoteDeleteContinuation2(RelevantBookViewModel viewModel,
                                   Continuation<? super NoteDeleteContinuation2> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters delete with this continuation so it continues at the recorded label.
        return viewModel.delete(null, this);
    }
}
