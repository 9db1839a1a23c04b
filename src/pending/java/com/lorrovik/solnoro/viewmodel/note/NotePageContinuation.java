/*
 * Suspension state for NoteViewModel3.loadPage, holding the sort rule, the label and the most
 * recent result.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotePageContinuation extends ContinuationImpl {
    Object result;
    int sortRule;
    int label;
    final NoteViewModel3 viewModel;

    public NotePageContinuation(NoteViewModel3 viewModel,
                                Continuation<? super NotePageContinuation> completion) {
        // ContinuationImpl stores the given completion, which receives loadPage's final value.
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation lets loadPage resume at its saved label.
        return viewModel.loadPage(0, this);
    }
}
