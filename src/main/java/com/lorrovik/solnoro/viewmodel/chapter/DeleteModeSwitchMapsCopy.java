/*
 * Switch table indexed by ChapterDeleteAction ordinal. Detach maps to case 1 and Delete to case 2;
 * every other slot stays 0.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import com.lorrovik.data.repository.ChapterDeleteAction;

public abstract class DeleteModeSwitchMapsCopy {
    public static final int[] $SwitchMap$com$lorrovik$data$repository$ChapterDeleteMode;

    static {
        int[] deleteModes = new int[ChapterDeleteAction.values().length];
        // If a constant is absent at runtime, the NoSuchFieldError is swallowed, so initialization
        // completes and that slot stays 0.
        try {
            deleteModes[ChapterDeleteAction.Detach.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deleteModes[ChapterDeleteAction.Delete.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$data$repository$ChapterDeleteMode = deleteModes;
    }
}
