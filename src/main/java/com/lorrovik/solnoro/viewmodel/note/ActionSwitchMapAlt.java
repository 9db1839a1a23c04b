/*
 * Holds its own table from ChapterDeleteAction ordinals to case numbers (Detach 1, Delete 2),
 * filled the same way as ActionSwitchMap.
 */
package com.lorrovik.solnoro.viewmodel.note;

import com.lorrovik.data.repository.ChapterDeleteAction;

public abstract class ActionSwitchMapAlt {
    public static final int[] $SwitchMap$com$lorrovik$data$repository$RemovalMode;

    static {
        int[] map = new int[ChapterDeleteAction.values().length];
        // Each entry is set in its own try, so one missing constant does not stop the other from
        // being set.
        try {
            map[ChapterDeleteAction.Detach.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ChapterDeleteAction.Delete.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lorrovik$data$repository$RemovalMode = map;
    }
}
