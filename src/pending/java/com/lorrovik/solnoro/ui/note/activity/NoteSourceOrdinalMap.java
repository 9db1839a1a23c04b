/*
 * Builds, once during class initialization, a table that maps each NoteSource ordinal to a case
 * number from 1 to 5 for switch statements. Any ordinal that is not assigned keeps the default 0.
 */
package com.lorrovik.solnoro.ui.note.activity;

import com.lorrovik.data.helper.note_parse_helper.NoteSource;

public abstract class NoteSourceOrdinalMap {
    /**
     * Index with NoteSource.ordinal(); a value of 0 means that constant has no case here.
     */
    public static final int[] $SwitchMap$com$lorrovik$data$repository$NoteSource;

    static {
        // Sized from the enum as it is at runtime, so every ordinal of that enum is a valid index.
        int[] ordinals = new int[NoteSource.values().length];
        // Constants missing at runtime are skipped
        try {
            ordinals[NoteSource.MORE_THAN_ONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NoteSource.FLOMO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NoteSource.WRITEATHON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NoteSource.INBOX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NoteSource.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$data$repository$NoteSource = ordinals;
    }
}
