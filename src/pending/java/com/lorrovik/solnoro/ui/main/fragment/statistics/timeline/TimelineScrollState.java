/*
 * Holds the timeline's scroll index, offset, velocity and scrolling flag in Compose snapshot
 * state, so readers recompose when these values change.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineScrollState {

    public final androidx.compose.runtime.MutableIntState index = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);

    public final androidx.compose.runtime.MutableFloatState offset = androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwwwwwwww(0.0f);

    public final androidx.compose.runtime.MutableFloatState velocity = androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwwwwwwww(0.0f);

    /**
     * Starts false. The structural equality policy means that writing a value equal to the current
     * one does not count as a change.
     */
    public final androidx.compose.runtime.MutableState isScrolling = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Only offset and velocity get setters here. index and isScrolling are reachable only through
     * their public fields.
     */
    public final void updateVelocity(float velocity) {
        this.velocity.setFloatValue(velocity);
    }

    public final void updateOffset(float offset) {
        this.offset.setFloatValue(offset);
    }
}
