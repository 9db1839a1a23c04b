/*
 * Switch table indexed by ChapterDeleteAction ordinal. Detach maps to case 1 and Delete to case 2;
 * any other constant keeps 0.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import com.lorrovik.data.repository.ChapterDeleteAction;

public abstract class DeleteModeSwitchMaps {
    public static final int[] $SwitchMap$com$lorrovik$data$repository$ChapterDeleteMode;

    static {
        int[] deleteModes = new int[ChapterDeleteAction.values().length];
        // Catching NoSuchFieldError lets class initialization finish even if a constant is missing
        // at runtime, leaving that slot at 0.
        try {
            deleteModes[ChapterDeleteAction.Detach.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deleteModes[ChapterDeleteAction.Delete.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$data$repository$ChapterDeleteMode = deleteModes;
    }
}
