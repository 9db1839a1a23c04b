package com.lorrovik.solnoro.viewmodel.book;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for the static BookShelfViewModel.refreshBookList, with two Object slots, a
 * step label and the resumed result; resuming re-enters refreshBookList with this frame.
 */
public final class BookRefreshCoroutine extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final BookShelfViewModel this$0;

    public BookRefreshCoroutine(BookShelfViewModel bookShelfViewModel, Continuation<? super BookRefreshCoroutine> continuation) {
        super((Continuation) continuation);
        this.this$0 = bookShelfViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while the low bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        // Passes the owner, null for the second argument and this frame.
        return BookShelfViewModel.refreshBookList(this.this$0, null, this);
    }
}
