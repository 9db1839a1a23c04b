/*
 * Resume frame for BookGroupSorter.updateReadProgress, which keeps more saved state than most
 * frames here: an int, three longs and two objects; invokeSuspend stores the result and re-enters
 * the method.
 */
package com.lorrovik.web.service;

public final class SaveBookOrderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intLocal0;
    long longLocal0;
    long longLocal1;
    long longLocal2;
    Object local0;
    Object local1;
    int label;
    Object result;
    final BookGroupSorter owner;

    public SaveBookOrderContinuation(BookGroupSorter sorter, kotlin.coroutines.Continuation<? super SaveBookOrderContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = sorter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The cast gives the null argument the static type model.BookDTO when Java resolves which
        // updateReadProgress to call.
        return this.owner.updateReadProgress((model.BookDTO) null, 0L, this);
    }
}
