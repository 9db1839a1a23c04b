/*
 * Keeps the suspended state of NoteQueryRepository.filterByCondition: one long slot and three
 * object slots carried across a suspension, plus label and result.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;

public
final class FilterByConditionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long J$0;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    public FilterByConditionContinuation(NoteQueryRepository repository, Continuation<? super FilterByConditionContinuation> completion){
        super((Continuation)completion);
        this.repository = repository;
    }
    final NoteQueryRepository repository;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Adds bit 31 while the low bits stay, e.g. label 3 becomes 0x80000003.
        label |= 0x80000000;
        NoteQueryRepository repo = this.repository;
        NoteQueryRepository Companion_Instance = NoteQueryRepository.INSTANCE;
        return repo.filterByCondition(0L, null, this);
    }
}
