/*
 * Assigns case numbers 1 to 5 to the ContentLoadState constants, from InitialPending through
 * Content, indexed by each constant's ordinal, for switches that read this table.
 */
package com.lorrovik.solnoro.ui.note.compose;

import com.lorrovik.solnoro.viewmodel.note.ContentLoadState;

// Ordinal lookup table for switches over NoteLoadState
public abstract class NoteStateSwitchMap3 {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$note$NoteLoadState;

    static {
        // Length follows ContentLoadState's constant count; slots never written stay 0.
        int[] map = new int[ContentLoadState.values().length];
        // A NoSuchFieldError for one constant is swallowed so the remaining entries are still
        // written.
        try {
            map[ContentLoadState.InitialPending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentLoadState.InitialLoading.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentLoadState.InitialError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentLoadState.Empty.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentLoadState.Content.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$viewmodel$note$NoteLoadState = map;
    }
}
