package com.lorrovik.solnoro.viewmodel.book;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for ReviewEditViewModel.loadReview, holding one Object slot, a step label and
 * the resumed result; invokeSuspend re-enters loadReview with this frame.
 */
public final class BookLoadCoroutine extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final ReviewEditViewModel this$0;

    public BookLoadCoroutine(ReviewEditViewModel reviewEditViewModel, Continuation<? super BookLoadCoroutine> continuation) {
        super((Continuation) continuation);
        this.this$0 = reviewEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping the step in the low bits.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first argument.
        return this.this$0.loadReview(null, this);
    }
}
