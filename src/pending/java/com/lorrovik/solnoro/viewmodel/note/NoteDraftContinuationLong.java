/*
 * Keeps the suspended state of SearchViewModel.syncDraftLong: the last result, a label, one saved
 * long and the view model. invokeSuspend records the result, then re-enters syncDraftLong with
 * this object and 0L.
 */
package com.lorrovik.solnoro.viewmodel.note;

public final class NoteDraftContinuationLong extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object result;
    int label;
    long savedLong0;
    final SearchViewModel viewModel;
    
    public NoteDraftContinuationLong(
            final SearchViewModel viewModel,
            final oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super NoteDraftContinuationLong> continuation
    ) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in MIN_VALUE sets the sign bit and keeps the label's lower bits.
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.syncDraftLong(this.viewModel, 0L, this);
    }
}
