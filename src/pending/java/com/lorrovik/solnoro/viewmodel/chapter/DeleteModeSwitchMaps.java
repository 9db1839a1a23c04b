package com.lorrovik.solnoro.viewmodel.chapter;

import com.lorrovik.data.repository.ChapterDeleteMode;

public abstract class DeleteModeSwitchMaps {
    public static final int[] $SwitchMap$com$lorrovik$data$repository$ChapterDeleteMode;

    static {
        // Numbering matches NoteType's delete-mode table: Detach=1, Delete=2, and 0 for any other
        // constant.
        int[] deleteModes = new int[ChapterDeleteMode.values().length];
        try {
            deleteModes[ChapterDeleteMode.Detach.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deleteModes[ChapterDeleteMode.Delete.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$data$repository$ChapterDeleteMode = deleteModes;
    }
}
