package com.lorrovik.data.helper.note_parse_helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended parseNoteList call: two object slots, the resume label and the
 * last result. invokeSuspend stores the result, sets the top bit of label, and re-enters
 * parseNoteList with this continuation.
 */
public final class ParseNoteListContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final NoteParseHelper this$0;

    public ParseNoteListContinuation(NoteParseHelper noteParseHelper,
            Continuation<? super ParseNoteListContinuation> continuation) {
        super((Continuation) continuation);
        this$0 = noteParseHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this$0.parseNoteList(null, this);
    }
}
