/*
 * Saved state for a suspended MainStartupHelper.retryDelayed call. On resumption, invokeSuspend
 * stores the incoming value, sets the top bit of label, and re-enters retryDelayed with this
 * object.
 */
package com.lorrovik.solnoro.helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLongContinuation extends ContinuationImpl {
    int I$0;
    long J$0;
    Object L$0;
    int label;
    Object result;
    final MainStartupHelper this$0;

    public SuspendLongContinuation(MainStartupHelper $receiver, Continuation<? super SuspendLongContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with 0L as the long argument, and this object is passed in as the
        // continuation.
        return this.this$0.retryDelayed(0L, this);
    }
}
