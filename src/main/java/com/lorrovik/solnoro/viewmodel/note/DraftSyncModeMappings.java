/*
 * Builds, once when the class loads, a lookup from each ContentEditDraftSyncMode ordinal to a case
 * number: CLEAR 1, SESSION_ONLY 2, INDEXED_RECOVERY 3.
 */
package com.lorrovik.solnoro.viewmodel.note;

import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftSyncMode;

public abstract class DraftSyncModeMappings {
    // Maps each draft sync mode's ordinal to its switch case index.
    public static final int[] $SwitchMap$com$lorrovik$solnoro$helper$content$edit$ContentEditDraftSyncMode;

    static {
        // Sized to every constant, so a mode without an entry below reads 0.
        int[] mapping = new int[ContentEditDraftSyncMode.values().length];
        try {
            // Each store has its own try, so a constant absent at run time only leaves its own
            // slot at 0.
            mapping[ContentEditDraftSyncMode.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentEditDraftSyncMode.SESSION_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentEditDraftSyncMode.INDEXED_RECOVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$helper$content$edit$ContentEditDraftSyncMode = mapping;
    }
}
