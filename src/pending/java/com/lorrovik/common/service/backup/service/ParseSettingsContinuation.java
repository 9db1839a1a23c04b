/*
 * Stores the state of a suspended parseSettings call in label, slots L$0 to L$2 and result; each
 * resume stores the result, flags label and calls parseSettings again.
 */
package com.lorrovik.common.service.backup.service;

import java.text.ParseException;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ParseSettingsContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    public ParseSettingsContinuation(BackupRestoreService service, Continuation<? super ParseSettingsContinuation> completion){
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend( Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        // On resume the first argument is null, and this object is passed as the continuation.
        return this.service.parseSettings(null, this);
    }
    final  BackupRestoreService service;
}
