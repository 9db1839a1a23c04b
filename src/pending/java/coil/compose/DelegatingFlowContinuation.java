/*
 * Resumes DelegatingFlowCollector.emit: on resumption it keeps the result, sets label's top bit,
 * and calls emit again with itself and a null value in place of the element.
 */
package coil.compose;

public final class DelegatingFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object state;
    int label;
    Object result;
    final DelegatingFlowCollector outer;

    public DelegatingFlowContinuation(DelegatingFlowCollector outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return outer.emit(null, this);
    }
}
