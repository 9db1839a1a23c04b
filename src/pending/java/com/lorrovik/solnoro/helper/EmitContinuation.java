package com.lorrovik.solnoro.helper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Holds the suspended state of {@link AiCompletionCollector#emit}.
 */
public final class EmitContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int I$0;
    Object result;
    final AiCompletionCollector this$0;
    int label;

    /**
     * @param collector The collector whose state machine is being resumed.
     * @param continuation Outer continuation of the coroutine chain.
     */
    public EmitContinuation(AiCompletionCollector collector, Continuation continuation) {
        super((Continuation) continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to mark a resume, then re-enters emit with this object as its
        // continuation instead of a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
