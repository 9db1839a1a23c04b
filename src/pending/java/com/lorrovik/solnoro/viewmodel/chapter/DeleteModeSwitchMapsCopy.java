package com.lorrovik.solnoro.viewmodel.chapter;

import com.lorrovik.data.repository.ChapterDeleteMode;

public abstract class DeleteModeSwitchMapsCopy {
    public static final int[] $SwitchMap$com$lorrovik$data$repository$ChapterDeleteMode;

    static {
        // Same Detach=1, Delete=2 numbering as DeleteModeSwitchMaps and NoteType. A missing
        // constant leaves its slot 0.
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
