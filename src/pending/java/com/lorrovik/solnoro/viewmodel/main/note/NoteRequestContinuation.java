/*
 * Carries the suspended state of NoteListHelper.applyTagOperation: one object slot, the resume
 * label and the last result. It holds no view model reference.
 */
package com.lorrovik.solnoro.viewmodel.main.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteRequestContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;

    public NoteRequestContinuation(Continuation<? super NoteRequestContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Resumes through the static helper, which takes no view model, so no receiver field is
        // needed.
        return NoteListHelper.applyTagOperation(null, this);
    }
}
