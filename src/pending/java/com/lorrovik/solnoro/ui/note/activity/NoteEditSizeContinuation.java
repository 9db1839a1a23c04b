/*
 * Stores five reference locals and two int locals of NoteEditNavigator.resolveEditSession, plus
 * label and result, so the method can stop and later carry on. invokeSuspend saves the resumed
 * value, sets the label's sign bit and calls the method again with this continuation.
 */
package com.lorrovik.solnoro.ui.note.activity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspend state for NoteEditNavigator.resolveEditSession
public final class NoteEditSizeContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int I$0;
    int I$1;
    int label;
    Object result;
    final NoteEditNavigator this$0;

    public NoteEditSizeContinuation(NoteEditNavigator navigator,
            oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super NoteEditSizeContinuation> continuation) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.this$0 = navigator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        result = this.this$0.resolveEditSession(null, null, null, 0, this);
        // Only a result that is not the suspended marker is wrapped by box_impl.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : jo.Wwwwwwwwwwwwwwwwwwww_2.box_impl(result);
    }
}
