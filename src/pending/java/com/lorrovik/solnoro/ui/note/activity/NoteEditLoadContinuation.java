/*
 * Keeps two reference locals and one long local of NoteEditNavigator.startEditSession, plus the
 * resume label and the result, across suspensions. invokeSuspend stores the result, flags the
 * label and re-enters the method with this object.
 */
package com.lorrovik.solnoro.ui.note.activity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspend state for NoteEditNavigator.startEditSession
public final class NoteEditLoadContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object L$0;
    Object L$1;
    long J$0;
    int label;
    Object result;
    final NoteEditNavigator this$0;

    public NoteEditLoadContinuation(NoteEditNavigator navigator,
            oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super NoteEditLoadContinuation> continuation) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.this$0 = navigator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the object as resuming, so the method carries on from label instead
        // of starting afresh.
        this.label |= 0x80000000;
        result = this.this$0.startEditSession(null, 0L, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : jo.Wwwwwwwwwwwwwwwwwwww_2.box_impl(result);
    }
}
