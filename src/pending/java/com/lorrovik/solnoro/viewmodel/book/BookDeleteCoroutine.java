/*
 * Continuation frame for BookShelfViewModel.deleteBooks, holding three Object slots, a step label
 * and the resumed result; resuming re-enters deleteBooks with this frame.
 */
package com.lorrovik.solnoro.viewmodel.book;

import errors.FallbackMessageException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookDeleteCoroutine extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final BookShelfViewModel this$0;

    public BookDeleteCoroutine(BookShelfViewModel bookShelfViewModel, Continuation<? super BookDeleteCoroutine> continuation) {
        super((Continuation) continuation);
        this.this$0 = bookShelfViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws FallbackMessageException {
        this.result = obj;
        // Sets the sign bit of label, keeping the step number in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteBooks(null, this);
    }
}
