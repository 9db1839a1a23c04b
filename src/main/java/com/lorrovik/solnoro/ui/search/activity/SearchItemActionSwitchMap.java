/*
 * Builds two ordinal lookup tables at class initialisation: ItemAction Delete maps to 1 and
 * ViewChapterNotes to 2; ChapterDeleteAction Detach maps to 1 and Delete to 2. Unlisted constants
 * stay 0, and a NoSuchFieldError leaves its slot at 0.
 */
package com.lorrovik.solnoro.ui.search.activity;

import com.lorrovik.data.repository.ChapterDeleteAction;

// Ordinal lookup tables for switches over NoteAction and DeleteMode.
public abstract class SearchItemActionSwitchMap {
    public static final int[] $SwitchMap$noteaction$NoteAction;
    public static final int[] $SwitchMap$com$lorrovik$data$repository$DeleteMode;

    static {
        int[] is = new int[app.model5.ItemAction.values().length];
        try {
            is[app.model5.ItemAction.Delete.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[app.model5.ItemAction.ViewChapterNotes.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$noteaction$NoteAction = is;
        // The DeleteMode table is sized and indexed by ChapterDeleteAction ordinals.
        int[] is1 = new int[ChapterDeleteAction.values().length];
        try {
            is1[ChapterDeleteAction.Detach.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ChapterDeleteAction.Delete.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$data$repository$DeleteMode = is1;
    }
}
