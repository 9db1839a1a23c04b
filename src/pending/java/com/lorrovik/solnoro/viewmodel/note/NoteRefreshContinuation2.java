/*
 * Carries NoteViewModel3.refresh across suspension points, keeping an index, a note id, the items,
 * ids, tag and tags objects, the label and the last result.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteRefreshContinuation2 extends ContinuationImpl {
    int index;
    long noteId;
    Object items;
    Object ids;
    Object tag;
    Object tags;
    Object result;
    int label;
    final NoteViewModel3 viewModel;

    public NoteRefreshContinuation2(NoteViewModel3 viewModel,
                                    Continuation<? super NoteRefreshContinuation2> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters refresh with itself as the continuation so it resumes at the stored label.
        return viewModel.refresh(null, 0L, this);
    }
}
