/*
 * Keeps the suspended state of the static NoteEditViewModel.saveNote: the last result, a label,
 * one saved int, four saved objects and the view model. invokeSuspend records the result and calls
 * saveNote with the view model, three nulls and this object.
 */
package com.lorrovik.solnoro.viewmodel.note;

public final class NoteSaveContinuationFourState extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    int savedInt0;
    Object result;
    int label;
    Object savedLocal0;
    Object savedLocal1;
    Object savedLocal2;
    Object savedLocal3;
    final NoteEditViewModel viewModel;
    
    public NoteSaveContinuationFourState(
            final NoteEditViewModel viewModel,
            final oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super NoteSaveContinuationFourState> continuation
    ) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit and keeps the label's lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return NoteEditViewModel.saveNote(this.viewModel, null, null, null, this);
    }
}
