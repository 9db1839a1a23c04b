/*
 * Saved frame for NoteStateHolder.restoreState, keeping two objects across a suspension along with
 * the resumed result and the resume label.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class NoteSwitchContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object result;
    int label;
    final NoteStateHolder holder;

    public NoteSwitchContinuation(NoteStateHolder holder, Continuation<? super NoteSwitchContinuation> continuation) {
        super((Continuation) continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label tells restoreState to pick up this frame and continue where it
        // stopped.
        return this.holder.restoreState(null, this);
    }
}
