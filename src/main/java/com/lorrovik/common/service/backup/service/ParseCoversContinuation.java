/*
 * Stores the state of a suspended parseCovers call in label, L$0 and result; each resume stores
 * the result, flags label and calls parseCovers again with itself.
 */
package com.lorrovik.common.service.backup.service;

import java.text.ParseException;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ParseCoversContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    public ParseCoversContinuation(BackupRestoreService service, Continuation<? super ParseCoversContinuation> completion){
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend( Object $result) {
        this.result = $result;
        // 0x80000000 sets bit 31, so label turns negative while its lower bits stay as they were.
        this.label |= 0x80000000;
        return this.service.parseCovers(this);
    }
    final  BackupRestoreService service;
}
