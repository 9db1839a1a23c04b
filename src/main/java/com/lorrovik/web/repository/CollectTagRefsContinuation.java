/*
 * Keeps the suspended state of NoteQueryRepository.collectTagRefs: one long slot, two object
 * slots, the resume point in label and the last delivered value.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;

public
final class CollectTagRefsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long J$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    public CollectTagRefsContinuation(NoteQueryRepository repository, Continuation<? super CollectTagRefsContinuation> completion){
        super((Continuation)completion);
        this.repository = repository;
    }
    final NoteQueryRepository repository;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with 0x80000000 makes label negative but leaves its low bits, e.g. 1 becomes
        // -2147483647.
        label |= 0x80000000;
        return this.repository.collectTagRefs(null, 0L, this);
    }
}
