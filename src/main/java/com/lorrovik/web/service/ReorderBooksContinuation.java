/*
 * Resume frame for BookGroupSorter.findSource, storing one long local and the label; invokeSuspend
 * saves the incoming result and re-enters findSource on the owning sorter.
 */
package com.lorrovik.web.service;

public final class ReorderBooksContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long longLocal0;
    int label;
    Object result;
    final BookGroupSorter owner;

    public ReorderBooksContinuation(BookGroupSorter sorter, kotlin.coroutines.Continuation<? super ReorderBooksContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = sorter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this frame as resuming without disturbing the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.findSource(0L, this);
    }
}
