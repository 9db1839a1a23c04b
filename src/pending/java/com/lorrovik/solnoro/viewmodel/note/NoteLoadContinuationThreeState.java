/*
 * Keeps the suspended state of NoteEditViewModel.loadThreeState: the last result, a label, one
 * saved int, three saved objects and the view model. invokeSuspend records the result and calls
 * loadThreeState with this object.
 */
package com.lorrovik.solnoro.viewmodel.note;

public final class NoteLoadContinuationThreeState extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    int savedInt0;
    Object result;
    int label;
    Object savedLocal0;
    Object savedLocal1;
    Object savedLocal2;
    final NoteEditViewModel viewModel;
    
    public NoteLoadContinuationThreeState(
            final NoteEditViewModel viewModel,
            final oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super NoteLoadContinuationThreeState> continuation
    ) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in MIN_VALUE sets the sign bit and keeps the label's lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadThreeState(this);
    }
}
