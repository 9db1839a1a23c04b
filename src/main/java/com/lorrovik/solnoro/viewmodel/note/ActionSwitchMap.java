/*
 * Maps each ChapterDeleteAction ordinal to a case number: Detach gets 1, Delete gets 2, and any
 * other ordinal stays 0.
 */
package com.lorrovik.solnoro.viewmodel.note;

import com.lorrovik.data.repository.ChapterDeleteAction;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$data$repository$RemovalMode;

    static {
        int[] map = new int[ChapterDeleteAction.values().length];
        // If a constant is missing at run time, its slot stays 0 instead of class setup failing.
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
