package com.lorrovik.solnoro.viewmodel.book;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for the static BookShelfViewModel.refreshBooks, with five Object slots, one
 * boolean slot Z$0, a step label and the resumed result; resuming re-enters refreshBooks with this
 * frame.
 */
public final class BookToggleCoroutine extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    boolean Z$0;
    int label;
    Object result;
    final BookShelfViewModel this$0;

    public BookToggleCoroutine(BookShelfViewModel bookShelfViewModel, Continuation<? super BookToggleCoroutine> continuation) {
        super((Continuation) continuation);
        this.this$0 = bookShelfViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping the step number in the low bits.
        this.label |= Integer.MIN_VALUE;
        // Passes false for the boolean argument and returns the result of refreshBooks as is.
        return BookShelfViewModel.refreshBooks(this.this$0, false, this);
    }
}
