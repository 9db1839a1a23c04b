/*
 * Keeps the suspended state of NoteEditViewModel.loadObject: the last result, a label, one saved
 * object and the view model. invokeSuspend records the result and calls loadObject with null and
 * this object.
 */
package com.lorrovik.solnoro.viewmodel.note;

public final class NoteLoadContinuationObject extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object result;
    int label;
    Object savedLocal0;
    final NoteEditViewModel viewModel;
    
    public NoteLoadContinuationObject(
            final NoteEditViewModel viewModel,
            final oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super NoteLoadContinuationObject> continuation
    ) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the label's lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadObject(null, this);
    }
}
