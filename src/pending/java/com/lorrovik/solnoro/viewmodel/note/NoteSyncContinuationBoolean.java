/*
 * Keeps the suspended state of ReviewViewModel.loadReviews: the last result, a label, one saved
 * boolean and the view model. invokeSuspend records the result, then calls loadReviews with false
 * and this object.
 */
package com.lorrovik.solnoro.viewmodel.note;

public final class NoteSyncContinuationBoolean extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    boolean savedBoolean0;
    Object result;
    int label;
    final ReviewViewModel viewModel;
    
    public NoteSyncContinuationBoolean(
            final ReviewViewModel viewModel,
            final oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super NoteSyncContinuationBoolean> continuation
    ) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit and leaves the label's lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadReviews(false, this);
    }
}
