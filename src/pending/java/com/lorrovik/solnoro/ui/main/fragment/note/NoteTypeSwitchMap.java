/*
 * Builds the lookup table that a switch over NoteSyncTarget uses. Each listed constant's ordinal
 * maps to a fixed case number from 1 to 5, and any unlisted constant keeps 0. Each assignment is
 * guarded against NoSuchFieldError, so a missing constant leaves its slot at 0 instead of failing
 * class initialisation.
 */
package com.lorrovik.solnoro.ui.main.fragment.note;

public abstract class NoteTypeSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$data$repository$NoteSyncTarget;

    static {
        int[] iArr = new int[com.lorrovik.data.repository.NoteSyncTarget.values().length];
        try {
            iArr[com.lorrovik.data.repository.NoteSyncTarget.MORE_THAN_ONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[com.lorrovik.data.repository.NoteSyncTarget.FLOMO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[com.lorrovik.data.repository.NoteSyncTarget.WRITEATHON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[com.lorrovik.data.repository.NoteSyncTarget.INBOX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[com.lorrovik.data.repository.NoteSyncTarget.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$data$repository$NoteSyncTarget = iArr;
    }
}
