/*
 * Keeps the suspended state of NoteEditViewModel.loadContent: the last result, a label, two saved
 * ints, two saved objects and the view model. invokeSuspend records the result and calls
 * loadContent with this object.
 */
package com.lorrovik.solnoro.viewmodel.note;

public final class NoteLoadContinuationTwoState extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    int savedInt0;
    int savedInt1;
    Object result;
    int label;
    Object savedLocal0;
    Object savedLocal1;
    final NoteEditViewModel viewModel;
    
    public NoteLoadContinuationTwoState(
            final NoteEditViewModel viewModel,
            final oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super NoteLoadContinuationTwoState> continuation
    ) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Whatever loadContent returns is returned unchanged.
        return this.viewModel.loadContent(this);
    }
}
