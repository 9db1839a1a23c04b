package com.lorrovik.common.service.backup.service;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;

import org.json.JSONException;

import com.lorrovik.solnoro.viewmodel.note.ContinuationBase;
import kotlin.coroutines.Continuation;
import exceptions.BackupException;
import app.file.Named;

public interface BackupRestorer {
    /**
     * Every step takes a continuation and returns Object. Callers must handle the checked
     * exceptions each step declares.
     */
    public abstract Object parseReadingRecords(Continuation $completion) throws ParseException, JSONException ;

    public abstract Object parseCovers(Continuation $completion) throws ParseException, JSONException ;

    /**
     * Unlike the parse steps, this also takes the file to restore and declares
     * FileNotFoundException and BackupException.
     */
    public abstract Object restoreFile(Named file, Continuation $completion) throws FileNotFoundException, BackupException ;

    /**
     * Takes the continuation like the other steps.
     */
    public abstract Object restoreBackup(Continuation $completion) throws IOException, ParseException, JSONException ;

    /**
     * The steps that read the list of the service's backups (the backup page's list) and the notes of a backup (the
     * restore's continuations call them).
     */
    public abstract Object parseBookList(Continuation<? super java.util.List<? extends Named>> $completion) throws ParseException, JSONException ;

    public abstract Object parseNotes(Continuation $completion) throws ParseException, JSONException ;
}
