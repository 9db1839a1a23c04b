package com.lorrovik.common.service.backup.service;

import java.text.ParseException;

import org.json.JSONException;

import com.lorrovik.solnoro.viewmodel.note.ContinuationBase;
import coroutine.ContinuationHandle;

public final class ParseNotesContinuation extends ContinuationBase {
    /**
     * L$ fields and label hold parseNotes state between resumptions.
     */
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    public ParseNotesContinuation(BackupRestoreService service, ContinuationHandle<? super ParseNotesContinuation> completion){
        super((ContinuationHandle) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend( Object $result) throws ParseException, JSONException {
        this.result = $result;
        // Sets the sign bit of label and keeps its lower bits before re-entering.
        this.label |= 0x80000000;
        // Passes itself so that parseNotes resumes from the saved state.
        return this.service.parseNotes(this);
    }
    final  BackupRestoreService service;
}
