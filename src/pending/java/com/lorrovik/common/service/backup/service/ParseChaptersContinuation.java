package com.lorrovik.common.service.backup.service;

import java.text.ParseException;

import org.json.JSONException;

import com.lorrovik.solnoro.viewmodel.note.ContinuationBase;
import coroutine.ContinuationHandle;

public final class ParseChaptersContinuation extends ContinuationBase {
    /**
     * L$0 and label hold parseChapters state between resumptions.
     */
    Object L$0;
    int label;
    Object result;
    public ParseChaptersContinuation(BackupRestoreService service, ContinuationHandle<? super ParseChaptersContinuation> completion){
        super((ContinuationHandle) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend( Object $result) throws ParseException, JSONException {
        this.result = $result;
        // Sets the sign bit of label and keeps its lower bits before re-entering.
        this.label |= 0x80000000;
        // Passes itself so that parseChapters resumes from the saved state.
        return this.service.parseChapters(this);
    }
    final  BackupRestoreService service;
}
