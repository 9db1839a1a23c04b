package com.lorrovik.common.service.backup.service;

import java.text.ParseException;

import org.json.JSONException;

import com.lorrovik.solnoro.viewmodel.note.ContinuationBase;
import coroutine.ContinuationHandle;

public final class ParseCoversContinuation extends ContinuationBase {
    /**
     * L$0 and label hold parseCovers state between resumptions.
     */
    Object L$0;
    int label;
    Object result;
    public ParseCoversContinuation(BackupRestoreService service, ContinuationHandle<? super ParseCoversContinuation> completion){
        super((ContinuationHandle) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend( Object $result) throws ParseException, JSONException {
        this.result = $result;
        // Sets the sign bit of label and keeps its lower bits before re-entering.
        this.label |= 0x80000000;
        // Passes itself so that parseCovers resumes from the saved state.
        return this.service.parseCovers(this);
    }
    final  BackupRestoreService service;
}
