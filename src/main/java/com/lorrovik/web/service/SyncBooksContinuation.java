/*
 * Resume frame for BookGroupSorter.loadBookSections with four object slots for saved locals;
 * invokeSuspend records the result and calls loadBookSections again, passing three nulls and this
 * frame.
 */
package com.lorrovik.web.service;

public final class SyncBooksContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object local0;
    Object local1;
    Object local2;
    Object local3;
    int label;
    Object result;
    final BookGroupSorter owner;

    public SyncBooksContinuation(BookGroupSorter sorter, kotlin.coroutines.Continuation<? super SyncBooksContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = sorter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the call below as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBookSections(null, null, null, this);
    }
}
