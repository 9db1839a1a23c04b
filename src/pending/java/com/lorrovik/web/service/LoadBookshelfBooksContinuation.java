/*
 * Resume frame for BookshelfService.loadBookshelfBooks with one object slot and the label;
 * invokeSuspend stores the result and re-enters loadBookshelfBooks with a null argument and this
 * frame.
 */
package com.lorrovik.web.service;

public final class LoadBookshelfBooksContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object local0;
    int label;
    Object result;
    final BookshelfService owner;

    public LoadBookshelfBooksContinuation(BookshelfService service, kotlin.coroutines.Continuation<? super LoadBookshelfBooksContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBookshelfBooks(null, this);
    }
}
