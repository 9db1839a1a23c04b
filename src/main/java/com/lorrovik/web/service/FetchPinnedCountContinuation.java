/*
 * Resume frame for BookGroupSorter.loadGroup holding one saved long and the resume label;
 * invokeSuspend stores the awaited value and hands this frame back to loadGroup.
 */
package com.lorrovik.web.service;

public final class FetchPinnedCountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long longLocal0;
    int label;
    Object result;
    final BookGroupSorter owner;

    public FetchPinnedCountContinuation(BookGroupSorter sorter, kotlin.coroutines.Continuation<? super FetchPinnedCountContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = sorter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        BookGroupSorter sorter = this.owner;
        BookGroupSorter instance = BookGroupSorter.INSTANCE;
        // The call goes to the owner captured at construction, passing 0L and this frame.
        return sorter.loadGroup(0L, this);
    }
}
