/*
 * Holds the suspended state of ResultMapCollector.emit between suspension points, with the int and
 * object slots keeping locals, label recording where to resume, and result holding the resumed
 * value. On resumption invokeSuspend stores the result, sets the sign bit of label, and calls emit
 * again with this continuation.
 */
package com.lorrovik.solnoro.ui.main;

public final class MainEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final ResultMapCollector this$0;

    public MainEmitContinuation(ResultMapCollector resultMapCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = resultMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
