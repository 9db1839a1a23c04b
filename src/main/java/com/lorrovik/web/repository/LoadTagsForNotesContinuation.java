/*
 * Keeps the suspended state of NoteQueryRepository.loadTagsForNotes: one object slot, the resume
 * point in label and the last delivered value.
 */
package com.lorrovik.web.repository;

import kotlin.coroutines.Continuation;

public
final class LoadTagsForNotesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    public LoadTagsForNotesContinuation(NoteQueryRepository repository, Continuation<? super LoadTagsForNotesContinuation> completion){
        super((Continuation)completion);
        this.repository = repository;
    }
    final NoteQueryRepository repository;
    @Override
    public final Object invokeSuspend(Object result) {
        // Kept in a field so the re-entered loadTagsForNotes reads it through this object.
        this.result = result;
        label |= 0x80000000;
        return this.repository.loadTagsForNotes(null, this);
    }
}
