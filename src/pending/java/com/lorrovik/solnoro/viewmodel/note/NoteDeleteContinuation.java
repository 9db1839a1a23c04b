/*
 * Holds the suspended frame of NoteViewModel3.addChapter: L$0 keeps a saved local, result holds
 * the value it resumes with, and label marks the resume point.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class NoteDeleteContinuation extends ContinuationImpl {
    Object L$0;
    Object result;
    int label;
    final NoteViewModel3 viewModel;

    public NoteDeleteContinuation(NoteViewModel3 viewModel, Continuation<? super NoteDeleteContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells addChapter that it is resuming with this frame rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.addChapter(null, this);
    }
}
