/*
 * Saves the suspended state of NoteViewModel2.loadNotes: two held objects, the label and the
 * latest result.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteReviewSaveContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object result;
    int label;
    final NoteViewModel2 viewModel;

    public NoteReviewSaveContinuation(NoteViewModel2 viewModel,
                                      Continuation<? super NoteReviewSaveContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        // After recording the result, it calls loadNotes with itself so the method continues where
        // it stopped.
        return viewModel.loadNotes(null, this);
    }
}
