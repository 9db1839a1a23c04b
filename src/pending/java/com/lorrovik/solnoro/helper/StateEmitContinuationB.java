/*
 * Saved state for a suspended ChatStreamResponseEmitter.emit call. On resumption, invokeSuspend
 * stores the incoming value, sets the top bit of label, and re-enters emit with this object.
 */
package com.lorrovik.solnoro.helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuationB extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final ChatStreamResponseEmitter this$0;

    public StateEmitContinuationB(ChatStreamResponseEmitter $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On re-entry the value argument is passed as null, and this object is passed in as the
        // continuation.
        return this.this$0.emit(null, this);
    }
}
