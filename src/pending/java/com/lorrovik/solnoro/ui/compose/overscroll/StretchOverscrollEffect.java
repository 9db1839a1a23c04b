package com.lorrovik.solnoro.ui.compose.overscroll;

import Ccccccccccc.Kkkkkkkkkkkkkkk_2;

import androidx.compose.foundation.O00000000_2;
import androidx.compose.foundation.gestures.Ssss_2;
import androidx.compose.foundation.gestures.Wwwwwwwwwwwwwwww_2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2;

import com.lorrovik.solnoro.ui.chapter.compose.ComposeLambdaDispatcher;
import com.lorrovik.solnoro.ui.compose.components.ComposableDispatchLambda;

import kotlin.Unit;

/**
 * Keeps the scroll position as an integer offset, with any fractional delta not yet applied held
 * in remainder.
 */
public final class StretchOverscrollEffect implements Ssss_2 {
    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final Kkkkkkkkkkkkkkk_2 DefaultSpring;
    public float remainder;
    public final MutableIntState offset;
    public final MutableIntState startOffset;
    public final MutableIntState targetOffset;
    public final MutableIntState maxOffset;
    public final Wwwwwwwwwwwwwwww_2 scrollableState;

    static {
        ComposableDispatchLambda dispatchLambda = new ComposableDispatchLambda(6);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(0);
        DefaultSpring = new Kkkkkkkkkkkkkkk_2(dispatchLambda, callbackDispatcher);
    }

    public StretchOverscrollEffect(int initialOffset) {
        offset = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(initialOffset);
        startOffset = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        targetOffset = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        // The upper bound starts at Integer.MAX_VALUE, so it limits nothing until maxOffset is
        // changed.
        maxOffset = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
        ComposeLambdaDispatcher dispatcher = new ComposeLambdaDispatcher(13, this);
        scrollableState = new Wwwwwwwwwwwwwwww_2(dispatcher);
        Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new OverscrollCheckFunction(this, 0));
        Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(new OverscrollCheckFunction(this, 1));
    }

    public final int getOffset() {
        return offset.getIntValue();
    }

    public final float applyScrollDelta(float f) {
        // A NaN delta is ignored: offset and remainder stay as they were and nothing is consumed.
        if (Float.isNaN(f)) {
            return 0.0F;
        }
        MutableIntState offsetState = offset;
        // Adding the previous remainder lets small deltas add up. From offset 10, a delta of 0.4
        // moves nothing and leaves 0.4; a second 0.4 gives 10.8, so offset becomes 11 and
        // remainder -0.2.
        float target = offsetState.getIntValue() + f + remainder;
        float clamped = i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(target, 0.0F,
                maxOffset.getIntValue());
        float delta = clamped - offsetState.getIntValue();
        int round = Math.round(delta);
        offsetState.setIntValue(offsetState.getIntValue() + round);
        // The fractional part not applied is carried over to the next delta
        remainder = delta - round;
        // The whole input is reported as consumed only when the target fits the bounds; otherwise
        // only the applied delta, remainder included, is returned.
        if (target == clamped) {
            return f;
        }
        return delta;
    }

    @Override
    public final float Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(float f) {
        return applyScrollDelta(f);
    }

    @Override
    public final boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return true;
    }

    @Override
    public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(O00000000_2 priority,
            kotlin.jvm.functions.Function2 block,
            oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 continuation) {
        // A suspended result is passed straight up; any other outcome is replaced by the shared
        // completion value.
        Object o = scrollableState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(priority, block, continuation);
        if (o == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return true;
    }

    @Override
    public final boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return scrollableState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
}
