package com.lorrovik.data.helper.note_parse_helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended parseBook call: two int slots, five object slots, the resume
 * label and the last result. invokeSuspend stores the result, sets the top bit of label, and
 * re-enters parseBook with this continuation.
 */
public final class ParseBookContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final NoteParseHelper this$0;

    public ParseBookContinuation(NoteParseHelper noteParseHelper,
            Continuation<? super ParseBookContinuation> continuation) {
        super((Continuation) continuation);
        this$0 = noteParseHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this$0.parseBook(null, this);
    }
}
