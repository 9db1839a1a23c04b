package app.calendar2;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum TimeOfDay {
    MORNING,
    AFTERNOON,
    EVENING,
    LATE_NIGHT;

    /**
     * Built once at class load from values(), so it keeps declaration order.
     */
    private static final TrackedList<TimeOfDay> entries = AppUtils.enumEntries(values());
    public static final NoteEditCompanion Companion = new NoteEditCompanion();

    public static TrackedList<TimeOfDay> getEntries() {
        return entries;
    }
}
