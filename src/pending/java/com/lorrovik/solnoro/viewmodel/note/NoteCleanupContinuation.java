/*
 * Suspension state for RelevantEditViewModel.cleanupDraft, keeping only the draft besides the
 * label and result.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteCleanupContinuation extends ContinuationImpl {
    Object draft;
    Object result;
    int label;
    final RelevantEditViewModel viewModel;

    public NoteCleanupContinuation(RelevantEditViewModel viewModel,
                                   Continuation<? super NoteCleanupContinuation> completion) {
        // The completion handed to ContinuationImpl is the caller to resume once cleanupDraft
        // returns its final value.
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return viewModel.cleanupDraft(null, this);
    }
}
