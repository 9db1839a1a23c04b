/*
 * Keeps the suspended state of SearchViewModel.syncDraftObject: the last result, a label, one
 * saved object and the view model. invokeSuspend records the result, then re-enters
 * syncDraftObject with this object and null.
 */
package com.lorrovik.solnoro.viewmodel.note;

public final class NoteDraftContinuationObject extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object result;
    int label;
    Object savedLocal0;
    final SearchViewModel viewModel;
    
    public NoteDraftContinuationObject(
            final SearchViewModel viewModel,
            final oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super NoteDraftContinuationObject> continuation
    ) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Whatever syncDraftObject returns is handed back unchanged to the caller of
        // invokeSuspend.
        return SearchViewModel.syncDraftObject(this.viewModel, null, this);
    }
}
