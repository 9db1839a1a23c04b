/*
 * Carries the suspended state of NoteListViewModel.reconcileBatchList: six object slots, one
 * boolean slot, the resume label and the last result. invokeSuspend stores the resumed value and
 * re-enters reconcileBatchList with this object.
 */
package com.lorrovik.solnoro.viewmodel.main.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteDeepContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    boolean Z$0;
    /**
     * Records which suspension point reconcileBatchList resumes at.
     */
    int label;
    Object result;
    final NoteListViewModel this$0;

    public NoteDeepContinuation(NoteListViewModel this$0, Continuation<? super NoteDeepContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets reconcileBatchList restore its locals from the L$
        // and Z$ fields and continue at the saved label.
        return NoteListViewModel.reconcileBatchList(this.this$0, null, null, null, null, false, this);
    }
}
