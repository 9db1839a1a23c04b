package com.lorrovik.data.helper.note_parse_helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended parseNotes call: three object slots, the resume label and the
 * last result. invokeSuspend stores the result, sets the top bit of label, and re-enters the
 * static parseNotes, passing the owning helper first.
 */
public final class ParseNotesContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final NoteParseHelper this$0;

    public ParseNotesContinuation(NoteParseHelper noteParseHelper,
            Continuation<? super ParseNotesContinuation> continuation) {
        super((Continuation) continuation);
        this$0 = noteParseHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return NoteParseHelper.parseNotes(this$0, null, this);
    }
}
