/*
 * Holds state for TagBookListViewModel.loadBooks across suspension: three object slots, a label
 * and the last result. invokeSuspend stores the resumed value and calls loadBooks again.
 */
package com.lorrovik.solnoro.viewmodel.book;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final TagBookListViewModel owner;

    public SuspendContinuation2(TagBookListViewModel owner, Continuation<? super SuspendContinuation2> theControlContinuation) {
        super((Continuation) theControlContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit, then re-enters loadBooks with a null argument and this object,
        // which now carries the resumed result.
        this.label |= Integer.MIN_VALUE;
        return TagBookListViewModel.loadBooks(this.owner, null, this);
    }
}
