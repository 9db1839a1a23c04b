/*
 * Fills, at class initialisation, a table indexed by ItemAction ordinal that maps nine constants
 * to case numbers 1 to 9. Constants not listed keep 0. Each assignment catches NoSuchFieldError,
 * so a constant that is missing at runtime leaves its slot at 0 instead of failing initialisation.
 */
package com.lorrovik.solnoro.ui.search.action;

import app.model5.ItemAction;

// Ordinal lookup table for switches over NoteAction.
public abstract class SearchActionSwitchMap {
    public static final int[] $SwitchMap$noteaction$NoteAction;

    static {
        // The array is sized to the number of constants, so every ordinal is a valid index.
        int[] is = new int[ItemAction.values().length];
        try {
            is[ItemAction.Edit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemAction.Copy.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemAction.OpenWeReadOriginal.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemAction.Share.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemAction.SendToFlomo.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemAction.SendToWriteathon.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemAction.SendToInbox.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemAction.ViewChapterNotes.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemAction.Delete.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot has been filled.
        $SwitchMap$noteaction$NoteAction = is;
    }
}
