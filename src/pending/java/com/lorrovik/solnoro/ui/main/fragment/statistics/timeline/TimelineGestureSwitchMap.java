/*
 * Builds two lookup tables at class initialization, one for TimelineScrollGestureAction and one
 * for TimelineGestureMode. Each table maps a constant's ordinal to a 1-based case number that code
 * can switch on.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public abstract class TimelineGestureSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$main$fragment$statistics$timeline$TimelineScrollGestureAction;
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$main$fragment$statistics$timeline$TimelineGestureMode;
    static {
        // Gesture actions map in order: DOWN 1, MOVE 2, UP 3, CANCEL 4, OTHER 5. Any ordinal left
        // unset stays 0 and matches no case.
        int[] mapping = new int[TimelineScrollGestureAction.values().length];
        try {
            mapping[TimelineScrollGestureAction.DOWN.ordinal()] = 1;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            mapping[TimelineScrollGestureAction.MOVE.ordinal()] = 2;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            mapping[TimelineScrollGestureAction.UP.ordinal()] = 3;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            mapping[TimelineScrollGestureAction.CANCEL.ordinal()] = 4;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            mapping[TimelineScrollGestureAction.OTHER.ordinal()] = 5;
        } catch (java.lang.NoSuchFieldError e) {
        }
        $SwitchMap$com$lorrovik$solnoro$ui$main$fragment$statistics$timeline$TimelineScrollGestureAction = mapping;
        // Mode numbers restart independently of the action table: FORCE_OWN_GESTURE is 1 and
        // DIRECTION_AWARE is 2. A NoSuchFieldError for either constant is swallowed, leaving its
        // slot 0, and the assignments after it still run.
        int[] modeMapping = new int[TimelineGestureMode.values().length];
        try {
            modeMapping[TimelineGestureMode.FORCE_OWN_GESTURE.ordinal()] = 1;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            modeMapping[TimelineGestureMode.DIRECTION_AWARE.ordinal()] = 2;
        } catch (java.lang.NoSuchFieldError e) {
        }
        $SwitchMap$com$lorrovik$solnoro$ui$main$fragment$statistics$timeline$TimelineGestureMode = modeMapping;
    }
}
