/*
 * Captures the thirteen arguments of one BottomSheetContainer.AnimatedSegmentedControl call in
 * final fields. When invoked with a Composer and an Integer, it passes them back to that method
 * unchanged and in the same order. The fields are never reassigned after construction, so every
 * invocation replays identical values.
 */
package com.lorrovik.solnoro.ui.compose.components;

import kotlin.Unit;
import androidx.compose.runtime.ComposableContent;
import kotlin.jvm.functions.Function2;
import state.ColorState;
import theme.ContentColorRole;

public final class AnimatedSegmentedControlLambda implements Function2 {
    public final AnimatedSegmentedControlItem items;
    public final boolean enabled;
    public final boolean animated;
    public final boolean interactive;
    public final float tabHeight;
    public final float cornerRadius;
    public final float borderWidth;
    public final long durationMillis;
    public final ContentColorRole selectedTextStyle;
    public final ContentColorRole unselectedTextStyle;
    public final AnimatedSegmentedControlColors colors;
    public final ColorState transitionSpec;
    public final ComposableContent content;

    /**
     * Parameters are stored by position in field declaration order, which is also the argument
     * order later passed to AnimatedSegmentedControl.
     */
    public AnimatedSegmentedControlLambda(AnimatedSegmentedControlItem animatedSegmentedControlItem, boolean z, boolean z2, boolean z3, float f, float f2, float f3, long j, ContentColorRole contentColorRole, ContentColorRole contentColorRole2, AnimatedSegmentedControlColors animatedSegmentedControlColors, ColorState colorState, ComposableContent composableContent, int i) {
        this.items = animatedSegmentedControlItem;
        this.enabled = z;
        this.animated = z2;
        this.interactive = z3;
        this.tabHeight = f;
        this.cornerRadius = f2;
        this.borderWidth = f3;
        this.durationMillis = j;
        this.selectedTextStyle = contentColorRole;
        this.unselectedTextStyle = contentColorRole2;
        this.colors = animatedSegmentedControlColors;
        this.transitionSpec = colorState;
        this.content = composableContent;
    }

    // Runs the composable again with the captured arguments when its scope restarts.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The changed-flags value handed to the composable comes from updateChangedFlags applied
        // to the constant 7, not from the incoming Integer.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        BottomSheetContainer.AnimatedSegmentedControl(this.items, this.enabled, this.animated, this.interactive, this.tabHeight, this.cornerRadius, this.borderWidth, this.durationMillis, this.selectedTextStyle, this.unselectedTextStyle, this.colors, this.transitionSpec, this.content, composer, i);
        // Function2 must return an Object, so Unit.INSTANCE is returned as the empty result.
        return Unit.INSTANCE;
    }
}
