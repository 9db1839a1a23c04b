/*
 * Keeps the suspended state of NoteQueryRepository.queryNotePage, which takes one object and three
 * int arguments: four int slots, four object slots, label and the last delivered value.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;

public
final class QueryNotePageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    int I$1;
    int I$2;
    int I$3;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    public QueryNotePageContinuation(NoteQueryRepository repository, Continuation<? super QueryNotePageContinuation> completion){
        super((Continuation)completion);
        this.repository = repository;
    }
    final NoteQueryRepository repository;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 is added; a label of 2 becomes 0x80000002.
        label |= 0x80000000;
        NoteQueryRepository repo = this.repository;
        NoteQueryRepository Companion_Instance = NoteQueryRepository.INSTANCE;
        return repo.queryNotePage(null, 0, 0, 0, this);
    }
}
