/*
 * Maps each ReadCalendarRecordType ordinal to a fixed case number from 1 to 6, so a switch can
 * branch on those numbers instead of on ordinals.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarRecordType;

public abstract class ReadCalendarTypeSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$read_calendar$ReadCalendarRecordType;

    static {
        int[] mapping = new int[ReadCalendarRecordType.values().length];
        // Every assignment has its own try, so a constant absent at run time throws
        // NoSuchFieldError and leaves only its slot at 0. For example, if NOTE had ordinal 3,
        // mapping[3] would be 2.
        try {
            mapping[ReadCalendarRecordType.READ_TIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReadCalendarRecordType.NOTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReadCalendarRecordType.RELEVANT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReadCalendarRecordType.REVIEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReadCalendarRecordType.READ_DONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReadCalendarRecordType.CHECK_IN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$viewmodel$read_calendar$ReadCalendarRecordType = mapping;
    }
}
