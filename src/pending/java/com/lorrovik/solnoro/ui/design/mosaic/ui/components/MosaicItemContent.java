/*
 * Holds every argument of one call to MosaicComponentsKt.MosaicItemContent so Compose can make
 * that call again later. The constructor copies the title, colors, transform values, gesture
 * callbacks, item list and pivot mode into final fields, together with the caller's $$changed,
 * $$changed1 and $$default masks. When Compose invokes this Function2 with a Composer, it replays
 * the same call with the captured values, so the item composable restarts on its own. No field
 * changes after construction.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lorrovik.solnoro.ui.design.mosaic.model.ScalePivot;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import functions.OffsetCallback;

import kotlin.Unit;

import pivot.PivotMode;

import app.snap.SnapFeedbackConfig;

public final class MosaicItemContent implements Function2 {
    public final Function2 $onDoubleTap;
    public final Function0 $onDrag;
    public final Function2 $onDragCancel;
    public final Function0 $onDragEnd;
    public final OffsetCallback $onDragStart;
    public final Function0 $onLongPress;
    public final Function0 $onTap;
    public final Function1 $onSelect;
    /**
     * Taken from the constructor's f3, the third float. It sits between scaleY and alpha in both
     * the constructor and the replayed call, even though the fields are declared in another order.
     */
    public final float $rotation;
    public final ScalePivot $scalePivot;
    public final long $textColor;
    public final Modifier modifier;
    public final String $title;
    public final boolean $selected;
    public final boolean $showHandle;
    public final long $backgroundColor;
    public final float $scaleX;
    public final float $scaleY;
    public final float $alpha;
    public final float $translationX;
    public final float $translationY;
    public final float $offsetX;
    public final float $offsetY;
    public final float $cornerRadius;
    public final float $shadowElevation;
    public final SnapFeedbackConfig $snapFeedback;
    public final boolean $visible;
    public final boolean $animated;
    public final List $items;
    public final PivotMode $pivotMode;
    /**
     * Compose bit masks from the original call: $$changed and $$changed1 describe parameter
     * stability and change state, and $$default marks parameters left at their defaults. $$default
     * is passed back unchanged.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Parameter order follows the composable's signature, so f through f10 map to scaleX, scaleY,
     * rotation, alpha, translationX, translationY, offsetX, offsetY, cornerRadius and
     * shadowElevation. Reordering here without matching invoke would send values into the wrong
     * slots.
     */
    public MosaicItemContent(Modifier modifier, String str, boolean z, boolean z2, long j, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, long j5, SnapFeedbackConfig snapFeedbackConfig, boolean z3, ScalePivot scalePivot, Function0 action, Function0 action2, Function2 function2, Function0 action3, OffsetCallback offsetCallback, Function0 action4, Function2 function22, boolean z4, List list, Function1 function1, PivotMode pivotMode, int i, int i2, int i3) {
        this.modifier = modifier;
        this.$onTap = action;
        this.$onLongPress = action2;
        this.$onDoubleTap = function2;
        this.$onDrag = action3;
        this.$onDragStart = offsetCallback;
        this.$onDragEnd = action4;
        this.$onDragCancel = function22;
        this.$onSelect = function1;
        this.$rotation = f3;
        this.$textColor = j5;
        this.$scalePivot = scalePivot;
        this.$title = str;
        this.$selected = z;
        this.$showHandle = z2;
        this.$backgroundColor = j;
        this.$scaleX = f;
        this.$scaleY = f2;
        this.$alpha = f4;
        this.$translationX = f5;
        this.$translationY = f6;
        this.$offsetX = f7;
        this.$offsetY = f8;
        this.$cornerRadius = f9;
        this.$shadowElevation = f10;
        this.$snapFeedback = snapFeedbackConfig;
        this.$visible = z3;
        this.$animated = z4;
        this.$items = list;
        this.$pivotMode = pivotMode;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the caller's changed flag; it is only unboxed, because the
        // captured masks are replayed in its place.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // re-runs the composable with the captured arguments
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The first mask has bit 1 ORed in, the force flag Compose reads from the first word. The
        // second mask goes through updateChangedFlags without it.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // Argument order must match the composable exactly. Composer follows the last user
        // parameter, then come the two updated masks and $$default.
        MosaicComponentsKt.MosaicItemContent(this.modifier, this.$title, this.$selected, this.$showHandle, this.$backgroundColor, this.$scaleX, this.$scaleY, this.$rotation, this.$alpha, this.$translationX, this.$translationY, this.$offsetX, this.$offsetY, this.$cornerRadius, this.$shadowElevation, this.$textColor, this.$snapFeedback, this.$visible, this.$scalePivot, this.$onTap, this.$onLongPress, this.$onDoubleTap, this.$onDrag, this.$onDragStart, this.$onDragEnd, this.$onDragCancel, this.$animated, this.$items, this.$onSelect, this.$pivotMode, composer, updateChangedFlags, updateChangedFlags2, this.$$default);
        return Unit.INSTANCE;
    }
}
