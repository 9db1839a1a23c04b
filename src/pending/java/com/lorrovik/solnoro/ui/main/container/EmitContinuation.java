/*
 * Carries a suspended HomeStateFilter.emit call, saving its locals in the L$ and I$ fields and its
 * resume point in label. invokeSuspend records the result, flags resumption through label's sign
 * bit and calls emit again with this continuation.
 */
package com.lorrovik.solnoro.ui.main.container;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final HomeStateFilter this$0;

    public EmitContinuation(HomeStateFilter homeStateFilter, Continuation continuation) {
        super(continuation);
        this.this$0 = homeStateFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
