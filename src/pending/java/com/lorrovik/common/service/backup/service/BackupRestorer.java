package com.lorrovik.common.service.backup.service;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;

import org.json.JSONException;

import com.lorrovik.solnoro.viewmodel.note.ContinuationBase;
import coroutine.ContinuationHandle;
import exceptions.BackupException;
import app.file.Named;

public interface BackupRestorer {
    /**
     * Every step takes a continuation and returns Object. Callers must handle the checked
     * exceptions each step declares.
     */
    public abstract Object parseReadingRecords(ContinuationHandle $completion) throws ParseException, JSONException ;

    public abstract Object parseCovers(ContinuationHandle $completion) throws ParseException, JSONException ;

    /**
     * Unlike the parse steps, this also takes the file to restore and declares
     * FileNotFoundException and BackupException.
     */
    public abstract Object restoreFile(Named file, ContinuationHandle $completion) throws FileNotFoundException, BackupException ;

    /**
     * Takes a ContinuationBase, not a ContinuationHandle like the other steps.
     */
    public abstract Object restoreBackup(ContinuationBase $completion) throws IOException, ParseException, JSONException ;
}
