/*
 * Acts as a two-argument Compose callback that forwards the captured bottomPx, topPx and
 * durationMs to TimelineOrientation.snapRange together with the Composer it receives.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TimelineHeaderSnapAction implements Function2 {
    public final float bottomPx;
    public final float topPx;
    public final int durationMs;
    private final int flags;

    // The third argument holds the caller's changed flags.
    public TimelineHeaderSnapAction(float bottomPx, float topPx, int flags, int durationMs) {
        this.bottomPx = bottomPx;
        this.topPx = topPx;
        this.flags = flags;
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Arguments must be a Composer and a non-null Integer, or the casts and unboxing throw.
        androidx.compose.runtime.Composer state = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).intValue();
        // Sets bit 0 on the stored flags before updateChangedFlags derives the flags passed on.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        TimelineOrientation.snapRange(bottomPx, topPx, state, changed, durationMs);
        return Unit.INSTANCE;
    }
}
