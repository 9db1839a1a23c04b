/*
 * Builds one table, when the class loads, that maps each ChangeAction ordinal to a case number.
 * ADD maps to 1 and REMOVE to 2, and every other action keeps 0.
 */
package com.lorrovik.solnoro.viewmodel.main.note;

import com.lorrovik.data.repository.ChangeAction;

public abstract class NoteActionSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$data$repository$ChangeAction;

    static {
        // The table is sized from the ChangeAction values present at runtime, so extra constants
        // fit and read as 0.
        int[] mapping = new int[ChangeAction.values().length];
        // The NoSuchFieldError catch means that if ADD or REMOVE is absent at runtime, its slot
        // stays 0 and class initialization does not fail.
        try {
            mapping[ChangeAction.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChangeAction.REMOVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$data$repository$ChangeAction = mapping;
    }
}
