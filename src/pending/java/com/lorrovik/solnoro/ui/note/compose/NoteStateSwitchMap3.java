package com.lorrovik.solnoro.ui.note.compose;

import com.lorrovik.solnoro.viewmodel.note.NoteLoadState;

// Ordinal lookup table for switches over NoteLoadState
public abstract class NoteStateSwitchMap3 {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$note$NoteLoadState;

    static {
        // The array is sized by the runtime constant count, so any constant without an entry maps
        // to 0, which switches treat as their default branch.
        int[] map = new int[NoteLoadState.values().length];
        // Each slot has its own guard, so a missing constant leaves only that slot at 0.
        try {
            map[NoteLoadState.InitialPending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NoteLoadState.InitialLoading.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[NoteLoadState.InitialError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[NoteLoadState.Empty.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[NoteLoadState.Content.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$viewmodel$note$NoteLoadState = map;
    }
}
