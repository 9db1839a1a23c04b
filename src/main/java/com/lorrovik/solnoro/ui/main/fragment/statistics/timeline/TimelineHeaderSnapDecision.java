/*
 * Holds one header snap result, a target offset in pixels and an animation duration in
 * milliseconds, as an immutable value compared by both fields.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import settings.StringConcatHelper;

/**
 * 吸附决策结果。
 */
public final class TimelineHeaderSnapDecision {
    public final int targetOffsetPx;
    public final int durationMs;

    public TimelineHeaderSnapDecision(int targetOffsetPx, int durationMs) {
        this.targetOffsetPx = targetOffsetPx;
        this.durationMs = durationMs;
    }

    public final int getTargetOffsetPx() {
        return this.targetOffsetPx;
    }

    public final int getDurationMs() {
        return this.durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to the same object is equal at once; null or any other type fails the
        // instanceof check and is unequal.
        if (this == obj) return true;
        if (!(obj instanceof TimelineHeaderSnapDecision)) return false;
        TimelineHeaderSnapDecision timelineHeaderSnapDecision = (TimelineHeaderSnapDecision) obj;
        if (this.targetOffsetPx != timelineHeaderSnapDecision.targetOffsetPx) return false;
        return this.durationMs == timelineHeaderSnapDecision.durationMs;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as durationMs + targetOffsetPx * 31, so offset 10 with duration 200
        // hashes to 510, and equal decisions always hash alike.
        return Integer.hashCode(this.durationMs) + (Integer.hashCode(this.targetOffsetPx) * 31);
    }

    @Override
    public final String toString() {
        return StringConcatHelper.concatTwoInts("TimelineHeaderSnapDecision(targetOffsetPx=", ", durationMs=", ")", this.targetOffsetPx, this.durationMs);
    }
}
