/*
 * Carries the suspended state of NoteListViewModel.collectScopeNoteIds using only a label and the
 * last result, with no saved locals. invokeSuspend re-enters that function with this object.
 */
package com.lorrovik.solnoro.viewmodel.main.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteSimpleContinuation extends ContinuationImpl {
    int label;
    Object result;
    final NoteListViewModel this$0;

    public NoteSimpleContinuation(NoteListViewModel this$0, Continuation<? super NoteSimpleContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The function resumes from the label alone, since this continuation stores no locals.
        return NoteListViewModel.collectScopeNoteIds(this.this$0, this);
    }
}
