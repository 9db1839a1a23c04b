/*
 * Resume frame for BookRepository2.getUidStringList; three untyped state slots, the label and the
 * delivered result are kept here between suspensions.
 */
package com.lorrovik.data.repository;

/**
 * {@link BookRepository2#getUidStringList} 的延续持有者。
 */
public final class RepositoryContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    Object state0;
    Object state1;
    Object state2;
    int label;
    Object result;
    final BookRepository2 repository;

    public RepositoryContinuation2(BookRepository2 repository, kotlin.coroutines.Continuation<? super RepositoryContinuation2> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null on resumption, so the method has to take its working
        // values from this frame rather than from the parameters.
        return this.repository.getUidStringList(null, null, this);
    }
}
