/*
 * Holds the timeline scene's minimum fling velocity as an immutable value whose equality, hash and
 * text form all treat the animation duration as the constant 600.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineSceneScrollConfig {
    public final float minFlingVelocity;

    public TimelineSceneScrollConfig(float minFlingVelocity) {
        this.minFlingVelocity = minFlingVelocity;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TimelineSceneScrollConfig) {
            TimelineSceneScrollConfig timelineSceneScrollConfig = (TimelineSceneScrollConfig) obj;
            // Float.compare counts NaN as equal to NaN and tells 0.0f apart from -0.0f, which
            // matches Float.hashCode, so equal configs always hash alike.
            return Float.compare(this.minFlingVelocity, timelineSceneScrollConfig.minFlingVelocity) == 0;
        }
        return false;
    }

    // The maximum animation duration is fixed at 600 ms
    @Override // java.lang.Object
    public final int hashCode() {
        return (Integer.hashCode(600) + (Float.hashCode(this.minFlingVelocity) * 31));
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TimelineSceneScrollConfig(minFlingVelocity=" + this.minFlingVelocity + ", maxAnimationDurationMs=600)";
    }
}
