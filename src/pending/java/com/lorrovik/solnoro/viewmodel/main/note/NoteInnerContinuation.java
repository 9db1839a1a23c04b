/*
 * Carries the suspended state of NoteListViewModel.loadNotesForScope: one object slot, the resume
 * label and the last result. invokeSuspend re-enters that function with this object so it resumes
 * where it stopped.
 */
package com.lorrovik.solnoro.viewmodel.main.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteInnerContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final NoteListViewModel this$0;

    public NoteInnerContinuation(NoteListViewModel this$0, Continuation<? super NoteInnerContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The view model is passed explicitly because loadNotesForScope is called statically with
        // its receiver as the first argument.
        return NoteListViewModel.loadNotesForScope(this.this$0, null, this);
    }
}
