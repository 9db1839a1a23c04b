/*
 * Lets NoteViewModel3.loadCount suspend and resume, saving the sort rule alongside the label and
 * the latest result.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteCountContinuation extends ContinuationImpl {
    Object result;
    int sortRule;
    int label;
    final NoteViewModel3 viewModel;

    public NoteCountContinuation(NoteViewModel3 viewModel,
                                 Continuation<? super NoteCountContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes this continuation, so loadCount can pick up from its saved label and
        // fields.
        return viewModel.loadCount(0, this);
    }
}
