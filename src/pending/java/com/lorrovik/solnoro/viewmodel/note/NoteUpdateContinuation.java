/*
 * State kept while RelevantEditViewModel.updateDraft is suspended: draft, text, session, an index,
 * the label and the latest result.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteUpdateContinuation extends ContinuationImpl {
    Object draft;
    Object text;
    Object session;
    Object result;
    int index;
    int label;
    final RelevantEditViewModel viewModel;

    public NoteUpdateContinuation(RelevantEditViewModel viewModel,
                                  Continuation<? super NoteUpdateContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is saved before re-entry so updateDraft can read what the awaited call
        // returned, then continue from the label.
        this.result = result;
        // Flag a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return viewModel.updateDraft(this);
    }
}
