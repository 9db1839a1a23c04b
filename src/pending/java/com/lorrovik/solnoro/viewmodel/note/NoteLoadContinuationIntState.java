/*
 * Keeps the suspended state of NoteEditViewModel.loadIntState: the last result, a label, two saved
 * ints, one saved object and the view model. invokeSuspend records the result and calls
 * loadIntState on that view model with this object.
 */
package com.lorrovik.solnoro.viewmodel.note;

public final class NoteLoadContinuationIntState extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    int savedInt0;
    int savedInt1;
    Object result;
    int label;
    Object savedLocal0;
    final NoteEditViewModel viewModel;
    
    public NoteLoadContinuationIntState(
            final NoteEditViewModel viewModel,
            final oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super NoteLoadContinuationIntState> continuation
    ) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit and leaves the label's lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadIntState(this);
    }
}
