package com.lorrovik.solnoro.ui.search.activity;

import com.lorrovik.data.repository.DeleteMode;

// Ordinal lookup tables for switches over NoteAction and DeleteMode.
public abstract class SearchItemActionSwitchMap {
    public static final int[] $SwitchMap$noteaction$NoteAction;
    public static final int[] $SwitchMap$com$lorrovik$data$repository$DeleteMode;

    static {
        // Only Delete and ViewChapterNotes get case numbers here, and every other NoteAction stays
        // 0.
        int[] is = new int[noteaction.NoteAction.values().length];
        try {
            is[noteaction.NoteAction.Delete.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[noteaction.NoteAction.ViewChapterNotes.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$noteaction$NoteAction = is;
        // These numbers are independent of SearchActionSwitchMap, where Delete is 9 instead of 1.
        int[] is1 = new int[DeleteMode.values().length];
        try {
            is1[DeleteMode.Detach.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeleteMode.Delete.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$data$repository$DeleteMode = is1;
    }
}
