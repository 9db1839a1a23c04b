/*
 * Saved frame for the static NoteViewModel3.moveNotesToChapter: J$0 keeps a long and L$0 and L$1
 * keep two objects across a suspension, along with the resumed result and label.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class NoteSaveContinuation extends ContinuationImpl {
    long J$0;
    Object L$0;
    Object L$1;
    Object result;
    int label;
    final NoteViewModel3 viewModel;

    public NoteSaveContinuation(NoteViewModel3 viewModel, Continuation<? super NoteSaveContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the static method with the view model and this frame; the flagged label makes
        // it continue from its saved point.
        return NoteViewModel3.moveNotesToChapter(this.viewModel, null, 0L, null, this);
    }
}
