/*
 * Resume state for PositiveFilterCollector.emit: when the suspended call resumes, invokeSuspend
 * records the result, flags the label and calls emit again with this object.
 */
package com.lorrovik.solnoro.ui.compose.components;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class EmitContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final PositiveFilterCollector this$0;

    public EmitContinuation(PositiveFilterCollector positiveFilterCollector, Continuation continuation) {
        this.this$0 = positiveFilterCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        // The sign bit marks a resumed call for emit's state machine.
        this.label |= IntCompanionObject.MIN_VALUE;
        // Passes null as the value and this object as the continuation; whatever emit returns,
        // COROUTINE_SUSPENDED included, goes straight back to the resumer.
        return this.this$0.emit(null, this);
    }
}
