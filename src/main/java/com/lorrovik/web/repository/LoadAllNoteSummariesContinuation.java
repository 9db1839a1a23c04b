/*
 * Keeps the suspended state of NoteQueryRepository.loadAllNoteSummaries, which needs no slots of
 * its own: only the resume point in label and the last delivered value.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;

public
final class LoadAllNoteSummariesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    public LoadAllNoteSummariesContinuation(NoteQueryRepository repository, Continuation<? super LoadAllNoteSummariesContinuation> completion){
        super((Continuation)completion);
        this.repository = repository;
    }
    final NoteQueryRepository repository;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Label 1 turns into 0x80000001; only bit 31 is added.
        label |= 0x80000000;
        return this.repository.loadAllNoteSummaries(this);
    }
}
