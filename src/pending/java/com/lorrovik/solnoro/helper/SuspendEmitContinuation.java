/*
 * Saved state for a suspended MainStartupHelper.refreshState call. It holds only the label, the
 * resumed value and the receiver, because refreshState takes no other argument.
 */
package com.lorrovik.solnoro.helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendEmitContinuation extends ContinuationImpl {
    int label;
    Object result;
    final MainStartupHelper this$0;

    public SuspendEmitContinuation(MainStartupHelper $receiver, Continuation<? super SuspendEmitContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the call as a resumption before refreshState runs again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshState(this);
    }
}
