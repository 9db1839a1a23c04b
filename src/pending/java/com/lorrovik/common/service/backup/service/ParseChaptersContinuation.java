/*
 * Stores the state of a suspended parseChapters call in label, L$0 and result; each resume stores
 * the result, flags label and calls parseChapters again with itself.
 */
package com.lorrovik.common.service.backup.service;

import java.text.ParseException;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ParseChaptersContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    public ParseChaptersContinuation(BackupRestoreService service, Continuation<? super ParseChaptersContinuation> completion){
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend( Object $result) {
        this.result = $result;
        // Bit 31 is set on every resume, and the lower 31 bits are left unchanged.
        this.label |= 0x80000000;
        return this.service.parseChapters(this);
    }
    final  BackupRestoreService service;
}
