/*
 * Resume frame for BookGroupSorter.validateTagIds holding two saved object locals; invokeSuspend
 * stores the result and re-enters validateTagIds with a null argument and this frame.
 */
package com.lorrovik.web.service;

public final class UpdateBookOrderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object local0;
    Object local1;
    int label;
    Object result;
    final BookGroupSorter owner;

    public UpdateBookOrderContinuation(BookGroupSorter sorter, kotlin.coroutines.Continuation<? super UpdateBookOrderContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = sorter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.validateTagIds(null, this);
    }
}
