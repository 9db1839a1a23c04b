/*
 * Stores the state of a suspended parseNotes call in label, slots L$0 to L$2 and result; each
 * resume stores the result, flags label and calls parseNotes again with itself.
 */
package com.lorrovik.common.service.backup.service;

import java.text.ParseException;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ParseNotesContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    public ParseNotesContinuation(BackupRestoreService service, Continuation<? super ParseNotesContinuation> completion){
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend( Object $result) {
        this.result = $result;
        // Bit 31 is set on every resume, and the lower 31 bits of label are left unchanged.
        this.label |= 0x80000000;
        return this.service.parseNotes(this);
    }
    final  BackupRestoreService service;
}
