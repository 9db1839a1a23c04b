/*
 * Describes a fixed set of timeline scroll debug settings that exist only as constants in hashCode
 * and toString. The class has no fields, so every instance is interchangeable.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineScrollDebugConfig {
    /**
     * With no state to compare, any two instances of this type are equal, which matches the
     * constant hash below.
     */
    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimelineScrollDebugConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fixed flag and threshold values in declaration order
        int result = androidx.collection.HashAndStringSteps.hashLong(androidx.collection.HashAndStringSteps.hashBoolean(androidx.collection.HashAndStringSteps.hashBoolean(androidx.collection.HashAndStringSteps.hashBoolean(androidx.collection.HashAndStringSteps.hashBoolean(java.lang.Boolean.hashCode(false)
                * 31, 31, true), 31, true), 31, false), 31, false), 8L, 31);
        // Long.hashCode(4L) is 4, so the last threshold adds straight onto the folded value, whose
        // chain starts from Boolean.hashCode(false), which is 1237.
        return java.lang.Long.hashCode(4L) + result;
    }

    @Override
    public final java.lang.String toString() {
        return "TimelineScrollDebugConfig(enableLogs=false, forceOwnGesture=true, disableNestedScrollInterop=true, disableTimelineDecoration=false, disableScrollbar=false, slowDecorationDrawThresholdMs=8, slowKnifeTextMeasureThresholdMs=4)";
    }
}
