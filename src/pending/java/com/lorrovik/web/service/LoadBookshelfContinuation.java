/*
 * Resume frame for BookshelfService.loadBookshelf; the method is called statically, so the owning
 * service goes in as the first argument, followed by null and this frame.
 */
package com.lorrovik.web.service;

public final class LoadBookshelfContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object local0;
    int label;
    Object result;
    final BookshelfService owner;

    public LoadBookshelfContinuation(BookshelfService service, kotlin.coroutines.Continuation<? super LoadBookshelfContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the resume flag bit.
        this.label |= Integer.MIN_VALUE;
        return BookshelfService.loadBookshelf(this.owner, null, this);
    }
}
