/*
 * Keeps the suspended state of SortOrderRepository.fetchMinOrder, which takes no argument besides
 * the continuation: one int slot, label and the last delivered value.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;

public
final class FetchMinOrderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    int label;
    Object result;
    public FetchMinOrderContinuation(SortOrderRepository repository, Continuation<? super FetchMinOrderContinuation> completion){
        super((Continuation)completion);
        this.repository = repository;
    }
    final SortOrderRepository repository;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Label 0 becomes 0x80000000, which is Integer.MIN_VALUE.
        label |= 0x80000000;
        return this.repository.fetchMinOrder(this);
    }
}
