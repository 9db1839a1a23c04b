/*
 * Keeps an overscroll offset as a whole-number snapshot state clamped to [0, maxOffset] and
 * exposes it as a ScrollableState. Raw deltas pass through applyScrollDelta, which rounds each
 * step and carries the leftover fraction forward. Scroll and isScrollInProgress go to an inner
 * ScrollableState built around this object.
 */
package com.lorrovik.solnoro.ui.compose.overscroll;

import androidx.compose.runtime.saveable.Saver;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateKt;

import com.lorrovik.solnoro.ui.chapter.compose.ComposeLambdaDispatcher;
import com.lorrovik.solnoro.ui.compose.components.ComposableDispatchLambda;

import kotlin.Unit;

public final class StretchOverscrollEffect implements ScrollableState {
    public static final Saver DefaultSpring;
    /**
     * Holds the fraction dropped by the last rounding, within [-0.5, 0.5), and adds it to the next
     * delta.
     */
    public float remainder;
    public final MutableIntState offset;
    public final MutableIntState startOffset;
    public final MutableIntState targetOffset;
    /**
     * Upper bound for offset; it stays Integer.MAX_VALUE until changed, which leaves the offset
     * effectively unbounded above.
     */
    public final MutableIntState maxOffset;
    public final ScrollableState scrollableState;

    static {
        ComposableDispatchLambda dispatchLambda = new ComposableDispatchLambda(6);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(0);
        DefaultSpring = androidx.compose.runtime.saveable.SaverKt.Saver(dispatchLambda, callbackDispatcher);
    }

    public StretchOverscrollEffect(int initialOffset) {
        offset = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(initialOffset);
        startOffset = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        targetOffset = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        maxOffset = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
        ComposeLambdaDispatcher dispatcher = new ComposeLambdaDispatcher(13, this);
        scrollableState = ScrollableStateKt.ScrollableState((kotlin.jvm.functions.Function1) dispatcher);
        SnapshotStateKt.derivedStateOf(new OverscrollCheckFunction(this, 0));
        SnapshotStateKt.derivedStateOf(new OverscrollCheckFunction(this, 1));
    }

    public final int getOffset() {
        return offset.getIntValue();
    }

    public final float applyScrollDelta(float f) {
        // A NaN delta would make remainder NaN for every later call, so it is ignored and reported
        // as 0 consumed.
        if (Float.isNaN(f)) {
            return 0.0F;
        }
        MutableIntState offsetState = offset;
        float target = offsetState.getIntValue() + f + remainder;
        float clamped = kotlin.ranges.RangesKt.coerceIn(target, 0.0F,
                maxOffset.getIntValue());
        float delta = clamped - offsetState.getIntValue();
        int round = Math.round(delta);
        offsetState.setIntValue(offsetState.getIntValue() + round);
        // The fractional part not applied is carried over to the next delta
        remainder = delta - round;
        // Unclamped, the whole input is reported as consumed: offset 10 and f 3.7 give target
        // 13.7, offset 14, remainder -0.3, and a return of 3.7. Clamped, offset 98 with max 100
        // and f 5 gives offset 100 and a return of 2.
        if (target == clamped) {
            return f;
        }
        return delta;
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return applyScrollDelta(f);
    }

    /**
     * Always true; the limits come from the clamp in applyScrollDelta, not from refusing scrolls.
     */
    @Override
    public final boolean getCanScrollForward() {
        return true;
    }

    @Override
    public final Object scroll(MutatePriority priority,
            kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation) {
        Object o = scrollableState.scroll(priority, block, continuation);
        // Passes the suspension marker through so the caller suspends; otherwise the scroll has
        // finished and Unit is the result.
        if (o == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean getCanScrollBackward() {
        return true;
    }

    @Override
    public final boolean isScrollInProgress() {
        return scrollableState.isScrollInProgress();
    }
}
