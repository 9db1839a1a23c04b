package com.lorrovik.solnoro.helper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Holds the suspended state of {@link AlipayHelper}'s suspending {@code payOrder} call.
 */
public final class GuardContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final AlipayHelper this$0;

    /**
     * @param helper Helper whose suspending call is being resumed.
     * @param continuation Original continuation that resumes afterwards.
     */
    public GuardContinuation(AlipayHelper helper, Continuation<? super GuardContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to mark a resume, then re-enters payOrder with this object as
        // its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.payOrder(null, null, this);
    }
}
