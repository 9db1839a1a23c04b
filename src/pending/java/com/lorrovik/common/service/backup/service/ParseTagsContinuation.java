package com.lorrovik.common.service.backup.service;

import com.lorrovik.solnoro.viewmodel.note.ContinuationBase;
import coroutine.ContinuationHandle;

public final class ParseTagsContinuation extends ContinuationBase {
    /**
     * L$0 and label hold parseTags state between resumptions.
     */
    Object L$0;
    int label;
    Object result;
    public ParseTagsContinuation(BackupRestoreService service, ContinuationHandle<? super ParseTagsContinuation> completion){
        super((ContinuationHandle) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend( Object $result) {
        this.result = $result;
        // Sets the sign bit of label and keeps its lower bits before re-entering.
        this.label |= 0x80000000;
        // Passes itself so that parseTags resumes from the saved state.
        return this.service.parseTags(this);
    }
    final  BackupRestoreService service;
}
