/*
 * A two-argument function that calls ReadCalendarComponents.ProgressBar with the captured style
 * and the start, end and track colours. It takes the Composer from its first argument, ignores the
 * second and returns Unit.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public final class ProgressBarDrawAction implements kotlin.jvm.functions.Function2 {
    public final int style;
    public final long startColor;
    public final long endColor;
    public final long trackColor;
    public ProgressBarDrawAction(long startColor, long endColor, int style, long trackColor, int i) {
        this.style = style;
        this.startColor = startColor;
        this.endColor = endColor;
        this.trackColor = trackColor;
    }
    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The changed mask is a fixed constant here, not a captured value, so every invocation
        // passes the same flags to ProgressBar.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457);
        ReadCalendarComponents.ProgressBar(this.style, changed, this.startColor, this.endColor, this.trackColor, composer);
        return kotlin.Unit.INSTANCE;
    }
}
