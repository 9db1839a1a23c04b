/*
 * Gives each ContentEditDraftSyncMode ordinal a fixed case number for switch statements over that
 * enum: 1 for CLEAR, 2 for SESSION_ONLY and 3 for INDEXED_RECOVERY.
 */
package com.lorrovik.solnoro.viewmodel.note;

import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftSyncMode;

public abstract class DraftSyncModeSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$helper$content$edit$ContentEditDraftSyncMode;

    static {
        // A slot that no assignment reaches stays 0, and each assignment is wrapped so that a
        // constant missing at run time leaves its slot 0 instead of failing class setup.
        int[] switchMap = new int[ContentEditDraftSyncMode.values().length];
        try {
            switchMap[ContentEditDraftSyncMode.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ContentEditDraftSyncMode.SESSION_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ContentEditDraftSyncMode.INDEXED_RECOVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$helper$content$edit$ContentEditDraftSyncMode = switchMap;
    }
}
