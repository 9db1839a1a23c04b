/*
 * Resume frame for BookshelfService.refreshShelf, which takes only the continuation; invokeSuspend
 * saves the result and hands this frame back to refreshShelf on the owning service.
 */
package com.lorrovik.web.service;

public final class RefreshShelfContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object local0;
    int label;
    Object result;
    final BookshelfService owner;

    public RefreshShelfContinuation(BookshelfService service, kotlin.coroutines.Continuation<? super RefreshShelfContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resume through the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshShelf(this);
    }
}
