/*
 * Holds the suspended state of RelevantEditViewModel.restoreDraftIfNeeded, keeping draft, index,
 * the latest result and the label between suspension and resumption.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteLoadContinuation2 extends ContinuationImpl {
    Object draft;
    Object result;
    int index;
    int label;
    final RelevantEditViewModel viewModel;

    public NoteLoadContinuation2(RelevantEditViewModel viewModel,
                                 Continuation<? super NoteLoadContinuation2> completion) {
        // ContinuationImpl keeps the caller's continuation and resumes it when
        // restoreDraftIfNeeded finishes.
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored first so the re-entered method can read the value the awaited call produced.
        this.result = result;
        // Flag a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return viewModel.restoreDraftIfNeeded(this);
    }
}
