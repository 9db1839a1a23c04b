/*
 * Stores what RelevantEditViewModel.saveDraftInternal needs while suspended: text, draft, mode,
 * session, ids, a start and end pair, the label and the last result.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteBatchSyncContinuation extends ContinuationImpl {
    Object text;
    Object draft;
    Object mode;
    Object session;
    Object ids;
    int start;
    int end;
    Object result;
    int label;
    final RelevantEditViewModel viewModel;

    public NoteBatchSyncContinuation(RelevantEditViewModel viewModel,
                                     Continuation<? super NoteBatchSyncContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters saveDraftInternal with this object as the continuation, so execution continues
        // from the saved label.
        return viewModel.saveDraftInternal(null, null, null, this);
    }
}
