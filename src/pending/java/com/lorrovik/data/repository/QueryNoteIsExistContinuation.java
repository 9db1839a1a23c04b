/*
 * Holds the suspended state of NoteRepository.queryNoteIsExistByContentAndChapterId; when resumed,
 * it saves the incoming value, marks itself, and calls that method again with itself as the
 * continuation.
 */
package com.lorrovik.data.repository;

@hm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(c = "com.lorrovik.data.repository.NoteRepository", f = "NoteRepository.kt", l = {869}, m = "queryNoteIsExistByContentAndChapterId")
public final class QueryNoteIsExistContinuation extends hm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    // The sign bit of this field is set by invokeSuspend on each resume, whatever lower bits it
    // already held.
    int label;
    // Keeps the value passed to invokeSuspend so the re-entered method can read it.
    Object result;
    final NoteRepository this$0;

    public QueryNoteIsExistContinuation(NoteRepository repository, gm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super QueryNoteIsExistContinuation> completion) {
        this.this$0 = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryNoteIsExistByContentAndChapterId(0L, null, this);
    }
}
