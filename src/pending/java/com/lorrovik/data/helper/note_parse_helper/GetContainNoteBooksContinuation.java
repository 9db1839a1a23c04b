/*
 * Holds the suspended state of getContainNoteBooks on WeReadHackParser: one saved int, the resume
 * label and the last result. On resumption, invokeSuspend stores the result and calls the function
 * again with this object, which carries the real state.
 */
package com.lorrovik.data.helper.note_parse_helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lorrovik.data.helper.note_parse_helper.WeReadHackParser", f = "WeReadHackParser.kt", l = {152}, m = "getContainNoteBooks")
public final class GetContainNoteBooksContinuation extends ContinuationImpl {
    int I$0;
    int label;
    Object result;
    final /* synthetic */ WeReadHackParser this$0;

    public GetContainNoteBooksContinuation(WeReadHackParser weReadHackParser, Continuation<? super GetContainNoteBooksContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = weReadHackParser;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return WeReadHackParser.getContainNoteBooks(this.this$0, null, null, 0, this);
    }
}
