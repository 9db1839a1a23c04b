package com.lorrovik.solnoro.viewmodel.book;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for BookShelfViewModel.loadSelectorItems: two Object slots, a step label and
 * the resumed result, with invokeSuspend calling loadSelectorItems again using this frame.
 */
public final class BookFetchCoroutine extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final BookShelfViewModel this$0;

    public BookFetchCoroutine(BookShelfViewModel bookShelfViewModel, Continuation<? super BookFetchCoroutine> continuation) {
        // Keeps the owning BookShelfViewModel so invokeSuspend can call back into it.
        super((Continuation) continuation);
        this.this$0 = bookShelfViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label; the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        // loadSelectorItems takes only the continuation, so no other argument is passed.
        return this.this$0.loadSelectorItems(this);
    }
}
