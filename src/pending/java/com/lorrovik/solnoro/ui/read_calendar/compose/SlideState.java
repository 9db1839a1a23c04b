package com.lorrovik.solnoro.ui.read_calendar.compose;

/**
 * Holds slide animation state. It must not be treated as idle unless direction is NONE and
 * isAnimating is false.
 */
public final class SlideState {

    public final androidx.compose.runtime.Illllllllllllllllllll_2 currentValue;

    public final androidx.compose.runtime.Illllllllllllllllllll_2 targetValue;

    public final androidx.compose.runtime.Illllllllllllllllllll_2 direction;

    public final androidx.compose.runtime.Illllllllllllllllllll_2 isAnimating;

    /**
     * currentValue and targetValue are created from the same j2, so a new instance starts with its
     * current value equal to its target and no swipe in progress.
     */
    public SlideState(long j2) {
        this.currentValue = androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwww(j2);
        this.targetValue = androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwww(j2);
        this.direction = androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwww(SwipeDirection.NONE);
        this.isAnimating = androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwww(Boolean.FALSE);
    }
}
