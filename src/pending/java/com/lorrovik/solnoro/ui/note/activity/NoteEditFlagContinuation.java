/*
 * Holds the saved state of NoteEditNavigator.startEditSessionWithOptions between suspensions:
 * typed slots for its locals, the resume label and the delivered result. invokeSuspend records the
 * result, flags the label and calls the method again with this object, so it continues where it
 * stopped.
 */
package com.lorrovik.solnoro.ui.note.activity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspend state for NoteEditNavigator.startEditSessionWithOptions
public final class NoteEditFlagContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    boolean Z$0;
    boolean Z$1;
    boolean Z$2;
    int I$0;
    long J$0;
    long J$1;
    int label;
    Object result;
    final NoteEditNavigator this$0;

    public NoteEditFlagContinuation(NoteEditNavigator navigator,
            oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super NoteEditFlagContinuation> continuation) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.this$0 = navigator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        result = this.this$0.startEditSessionWithOptions(null, 0L, null, false, false, 0, null, false, this);
        // The suspended marker passes through unchanged; only a finished value is wrapped by
        // box_impl.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : jo.Wwwwwwwwwwwwwwwwwwww_2.box_impl(result);
    }
}
