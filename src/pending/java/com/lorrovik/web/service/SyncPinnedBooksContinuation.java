/*
 * Resume frame for BookGroupSorter.fetchRangeRecords, saving two longs and three objects; the
 * static call passes the owning sorter first, then 0L, null, 0L and this frame.
 */
package com.lorrovik.web.service;

public final class SyncPinnedBooksContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long longLocal1;
    long longLocal0;
    Object local0;
    Object local1;
    Object local2;
    int label;
    Object result;
    final BookGroupSorter owner;

    public SyncPinnedBooksContinuation(BookGroupSorter sorter, kotlin.coroutines.Continuation<? super SyncPinnedBooksContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = sorter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so the resume state in label survives.
        this.label |= Integer.MIN_VALUE;
        return BookGroupSorter.fetchRangeRecords(this.owner, 0L, null, 0L, this);
    }
}
