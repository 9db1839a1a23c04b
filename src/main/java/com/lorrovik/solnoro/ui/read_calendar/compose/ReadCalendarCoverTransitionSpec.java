/*
 * Stateless singleton describing cover open and close transition timing: fifteen millisecond
 * durations and delays, two panel offsets and two panel scale factors. The values exist only as
 * literals inside equals, hashCode and toString, so there are no fields to read.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public final class ReadCalendarCoverTransitionSpec {
    /**
     * Shared instance; every instance compares equal, so this one is enough.
     */
    public static final ReadCalendarCoverTransitionSpec INSTANCE = new ReadCalendarCoverTransitionSpec();

    @Override
    public final boolean equals(Object var1) {
        if (this == var1) {
            return true;
        } else if (!(var1 instanceof ReadCalendarCoverTransitionSpec)) {
            return false;
        } else {
            // Each comparison is between identical literals and is always true, so the result
            // depends only on the type check above.
            return Float.compare(34.0F, 34.0F) == 0 && Float.compare(20.0F, 20.0F) == 0 && Float.compare(0.97F, 0.97F) == 0 && Float.compare(0.93F, 0.93F) == 0;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the fifteen integer timings and then the four floats, in the order toString names
        // them, so every instance gets the same hash.
        int i = (((((((((((((((((Integer.hashCode(340) * 31 + Integer.hashCode(300)) * 31 + Integer.hashCode(190)) * 31 + Integer.hashCode(60)) * 31 + Integer.hashCode(140)) * 31 + Integer.hashCode(80)) * 31 + Integer.hashCode(130)) * 31 + Integer.hashCode(120)) * 31 + Integer.hashCode(110)) * 31 + Integer.hashCode(240)) * 31 + Integer.hashCode(220)) * 31 + Integer.hashCode(30)) * 31 + Integer.hashCode(100)) * 31 + Integer.hashCode(190)) * 31 + Integer.hashCode(100)) * 31 + Float.hashCode(34.0F)) * 31 + Float.hashCode(20.0F)) * 31 + Float.hashCode(0.97F)) * 31;
        return Float.hashCode(0.93F) + i;
    }

    @Override
    public final String toString() {
        return "ReadCalendarCoverTransitionSpec(openDurationMillis=340, closeDurationMillis=300, entryBackdropDurationMillis=190, entryDeckDelayMillis=60, entryDeckDurationMillis=140, entryGhostFadeDelayMillis=80, entryGhostFadeDurationMillis=130, entryChromeDelayMillis=120, entryChromeDurationMillis=110, exitBackdropDurationMillis=240, exitDeckFadeDurationMillis=220, exitGhostFadeInDelayMillis=30, exitGhostFadeInDurationMillis=100, exitGhostFadeOutDelayMillis=190, exitGhostFadeOutDurationMillis=100, panelEntryOffsetY=34.0, panelExitOffsetY=20.0, panelEntryScaleFrom=0.97, panelExitScaleTo=0.93)";
    }
}
