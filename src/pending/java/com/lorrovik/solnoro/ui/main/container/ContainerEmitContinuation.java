/*
 * Holds a suspended call of HomeStateEmitter.emit, with the L$ and I$ fields keeping its locals
 * and label its resume point. On resume, invokeSuspend stores the result, sets label's sign bit to
 * mark a resumption, and re-enters emit with this object.
 */
package com.lorrovik.solnoro.ui.main.container;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContainerEmitContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final HomeStateEmitter this$0;

    public ContainerEmitContinuation(HomeStateEmitter homeStateEmitter, Continuation continuation) {
        super(continuation);
        this.this$0 = homeStateEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
