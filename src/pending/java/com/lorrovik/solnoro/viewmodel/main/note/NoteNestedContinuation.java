/*
 * Carries the suspended state of NoteListViewModel.refreshNoteList: one int slot, two object
 * slots, the resume label and the last result. invokeSuspend resumes that function with this
 * object.
 */
package com.lorrovik.solnoro.viewmodel.main.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteNestedContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final NoteListViewModel this$0;

    public NoteNestedContinuation(NoteListViewModel this$0, Continuation<? super NoteNestedContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // refreshNoteList takes only the view model and this continuation, so every saved local
        // comes from the I$ and L$ fields.
        return NoteListViewModel.refreshNoteList(this.this$0, this);
    }
}
