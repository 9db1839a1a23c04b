/*
 * Connects the timeline list to the scene's header and fling tracking during nested scrolling.
 * Only the y half of each packed offset is used: positive y is offered to consumeHeaderScroll in
 * the three-argument method, negative y in the two-argument one, both measured from the header's
 * current offset. Direct input (source 1) raises userDragCount and clears flinging and velocity in
 * scrollState, while the suspend callbacks record a velocity or return a zero result.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineNestedScrollConnection implements androidx.compose.ui.input.nestedscroll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final FlingScrollController scene;

    public TimelineNestedScrollConnection(FlingScrollController flingScrollController) {
        this.scene = flingScrollController;
    }

    @Override
    public final Object Illllllllllll(long j, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 continuation) {
        this.scene.scrollState.updateVelocity(O00.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(j));
        return O00.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0L);
    }

    @Override
    public final long Illlllllllllllll(int i, long j, long j2) {
        // The low 32 bits of the packed offset hold the y component
        int yBits = (int) (j2 & 0xffffffffL);
        float availableY = Float.intBitsToFloat(yBits);
        float consumedY;
        if (availableY > 0.0f) {
            float deltaY = Float.intBitsToFloat(yBits);
            consumedY = this.scene.consumeHeaderScroll(this.scene.headerState.offsetState.currentOffset(), deltaY);
        } else {
            consumedY = 0.0f;
        }
        Float.intBitsToFloat(yBits);
        long consumedX = Float.floatToRawIntBits(0.0f);
        // Only the vertical component is consumed; x stays 0
        return 0xffffffffL & Float.floatToRawIntBits(consumedY) | consumedX << 32;
    }

    @Override
    public final Object Kk(long j, long j2, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 continuation) {
        // Returns the zero-wrapped result without touching the scene.
        return O00.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0L);
    }

    @Override
    public final long Kkkkkkkkkkkkkkkkkkk(int i, long j) {
        // Source 1 is direct user input, which stops any running fling
        if (i == 1) {
            this.scene.userDragCount++;
            TimelineScrollState timelineScrollState = this.scene.scrollState;
            timelineScrollState.isFlinging.setValue(Boolean.FALSE);
            timelineScrollState.updateVelocity(0.0f);
        }
        int yBits = (int) (j & 0xffffffffL);
        float consumedY;
        if (Float.intBitsToFloat(yBits) < 0.0f) {
            float deltaY = Float.intBitsToFloat(yBits);
            consumedY = this.scene.consumeHeaderScroll(this.scene.headerState.offsetState.currentOffset(), deltaY);
        } else {
            consumedY = 0.0f;
        }
        Float.intBitsToFloat(yBits);
        long consumedX = Float.floatToRawIntBits(0.0f);
        return Float.floatToRawIntBits(consumedY) & 0xffffffffL | consumedX << 32;
    }
}
