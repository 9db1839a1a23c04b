/*
 * Keeps the suspended state of NoteEditViewModel.loadNoteState: the last result, a label, one
 * saved int, one saved object and the view model. invokeSuspend records the result and calls
 * loadNoteState with this object.
 */
package com.lorrovik.solnoro.viewmodel.note;

public final class NoteLoadContinuationState extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    int savedInt0;
    Object result;
    int label;
    Object savedLocal0;
    final NoteEditViewModel viewModel;
    
    public NoteLoadContinuationState(
            final NoteEditViewModel viewModel,
            final oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super NoteLoadContinuationState> continuation
    ) {
        // The continuation is cast to the superclass's raw parameter type before it is passed up.
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadNoteState(this);
    }
}
