/*
 * Resumption holder for NoteViewModel3.fetch; it saves no locals, only the label and the result of
 * the awaited step.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteFetchContinuation extends ContinuationImpl {
    Object result;
    int label;
    final NoteViewModel3 viewModel;

    public NoteFetchContinuation(NoteViewModel3 viewModel,
                                 Continuation<? super NoteFetchContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        // fetch takes just the continuation, so re-entry passes itself and nothing else.
        return viewModel.fetch(this);
    }
}
