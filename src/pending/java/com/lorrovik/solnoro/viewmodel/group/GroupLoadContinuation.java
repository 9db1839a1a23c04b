/*
 * Saves the progress of a suspended GroupViewModel.loadData call, namely its result, step label
 * and view model, so the call can be resumed.
 */
package com.lorrovik.solnoro.viewmodel.group;

import coroutine.SuspendCallback;
import coroutineimpl.SuspendFrame;

public final class GroupLoadContinuation extends SuspendFrame {

    Object result;
    int label;
    boolean flag;
    final GroupViewModel viewModel;

    public GroupLoadContinuation(GroupViewModel viewModel, SuspendCallback<? super GroupLoadContinuation> continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadData with false and this frame, which carries the stored result and label.
        return GroupViewModel.loadData(this.viewModel, false, this);
    }

}
