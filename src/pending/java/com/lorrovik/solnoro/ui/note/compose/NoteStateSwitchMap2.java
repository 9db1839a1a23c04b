package com.lorrovik.solnoro.ui.note.compose;

import com.lorrovik.solnoro.viewmodel.note.NoteLoadState;

// maps each load state to its case number in switch statements
public abstract class NoteStateSwitchMap2 {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$note$NoteLoadState;

    static {
        // The array has one slot per enum constant, so any ordinal is a valid index. Slots left
        // unset stay 0, which matches no case.
        int[] map = new int[NoteLoadState.values().length];
        // Each entry is guarded so that a constant missing at runtime leaves its slot at 0 instead
        // of failing class initialisation.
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
