/*
 * Maps each ContentEditDraftSyncMode ordinal to a small case number for switch use: CLEAR gives 1,
 * SESSION_ONLY 2, INDEXED_RECOVERY 3.
 */
package com.lorrovik.solnoro.viewmodel.book;

import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftSyncMode;

public abstract class EditDraftSyncModeMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$helper$content$edit$ContentEditDraftSyncMode;

    static {
        // Sized by the enum's constants at run time, so the slot of any constant not listed stays
        // 0.
        int[] is = new int[ContentEditDraftSyncMode.values().length];
        // Each entry is guarded alone: if that constant is absent at run time, NoSuchFieldError is
        // caught and only its slot stays 0.
        try {
            is[ContentEditDraftSyncMode.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentEditDraftSyncMode.SESSION_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentEditDraftSyncMode.INDEXED_RECOVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$helper$content$edit$ContentEditDraftSyncMode = is;
    }
}
