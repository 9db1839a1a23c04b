package com.lorrovik.solnoro.viewmodel.book;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for the static ReadingStatusBookListViewModel.saveBook, holding three Object
 * slots, a step label and the resumed result; resuming re-enters saveBook with this frame.
 */
public final class BookSaveCoroutine extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final ReadingStatusBookListViewModel this$0;

    public BookSaveCoroutine(ReadingStatusBookListViewModel readingStatusBookListViewModel, Continuation<? super BookSaveCoroutine> continuation) {
        super((Continuation) continuation);
        this.this$0 = readingStatusBookListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in Integer.MIN_VALUE so the sign bit is set and the step stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        // Passes the owner, null for the second argument and this frame.
        return ReadingStatusBookListViewModel.saveBook(this.this$0, null, this);
    }
}
