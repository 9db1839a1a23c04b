/*
 * Four day-part constants from MORNING to LATE_NIGHT; Companion is an instance of
 * NoteEditCompanion, which declares no members.
 */
package app.calendar2;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum TimeOfDay {
    MORNING,
    AFTERNOON,
    EVENING,
    LATE_NIGHT;

    private static final EnumEntries<TimeOfDay> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final NoteEditCompanion Companion = new NoteEditCompanion();

    public static EnumEntries<TimeOfDay> getEntries() {
        return entries;
    }
}
