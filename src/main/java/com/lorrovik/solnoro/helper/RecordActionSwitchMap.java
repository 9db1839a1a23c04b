/*
 * Builds a lookup, once when the class loads, from each ResumeAction ordinal to a fixed case
 * number from 1 to 5.
 */
package com.lorrovik.solnoro.helper;

import app.velvitor.ResumeAction;

public abstract class RecordActionSwitchMap {
    public static final int[] actionSwitchMap;

    static {
        // The array is sized to cover every constant, so any constant not listed below keeps the
        // default 0.
        int[] mapping = new int[ResumeAction.values().length];
        mapping[ResumeAction.RESUME_INTERRUPTED.ordinal()] = 1;
        mapping[ResumeAction.RESTART.ordinal()] = 2;
        mapping[ResumeAction.OPEN_UNSAVED_RECORD.ordinal()] = 3;
        mapping[ResumeAction.CONTINUE_STOPPED.ordinal()] = 4;
        mapping[ResumeAction.DISCARD.ordinal()] = 5;
        actionSwitchMap = mapping;
    }
}
