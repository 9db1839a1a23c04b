package com.lorrovik.web.service;

/**
 * Paused state of validateTagIds, with two object locals saved across suspensions.
 */
public final class UpdateBookOrderContinuation extends coroutine.Continuation {
    Object local0;
    Object local1;
    int label;
    Object result;
    final BookGroupSorter owner;

    public UpdateBookOrderContinuation(BookGroupSorter sorter, dispatch.Continuation<? super UpdateBookOrderContinuation> continuation) {
        super((dispatch.Continuation) continuation);
        this.owner = sorter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this re-entry as a resume of the saved state.
        this.label |= Integer.MIN_VALUE;
        return BookGroupSorter.validateTagIds(this.owner, null, this);
    }
}
