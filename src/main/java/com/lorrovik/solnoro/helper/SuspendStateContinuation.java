/*
 * Saved state for a suspended checkNewFeatures call on MainStartupHelper. When the coroutine
 * resumes, invokeSuspend records the incoming value and calls checkNewFeatures again, passing this
 * object back in.
 */
package com.lorrovik.solnoro.helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final MainStartupHelper this$0;

    public SuspendStateContinuation(MainStartupHelper $receiver, Continuation<? super SuspendStateContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, the Kotlin coroutine flag that marks the call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkNewFeatures(this);
    }
}
