/*
 * Builds a lookup table from each ContentLoadState ordinal to a fixed case number from 1 to 5, for
 * use by switch statements. Each slot is filled in its own try block, so a constant that is
 * missing at run time leaves its slot at 0 instead of failing class initialisation.
 */
package com.lorrovik.solnoro.ui.note.compose;

import com.lorrovik.solnoro.viewmodel.note.ContentLoadState;

// maps each load state to its case number in switch statements
public abstract class NoteStateSwitchMap2 {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$note$NoteLoadState;

    static {
        // The array has one slot per constant, so any ordinal indexes safely; a constant given no
        // case number reads as 0.
        int[] map = new int[ContentLoadState.values().length];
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
        // The table is published to the static field only after every slot has been written.
        $SwitchMap$com$lorrovik$solnoro$viewmodel$note$NoteLoadState = map;
    }
}
