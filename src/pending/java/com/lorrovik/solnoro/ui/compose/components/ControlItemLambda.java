/*
 * Captures every argument of one BottomSheetContainer.ControlItem call so the Compose runtime can
 * run that call again when its scope is invalidated. The constructor only stores values. invoke
 * takes the Composer, ignores the boxed int, refreshes the first two change-flag words and replays
 * the call with the captured arguments, returning Unit. No field changes after construction, so
 * each replay sees identical inputs.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import render.Renderer;
import style.ShapeStyle;

public final class ControlItemLambda implements Function2 {
    public final boolean selectable;
    public final boolean hasIcon;
    public final androidx.compose.ui.graphics.Kkkk contentColor;
    public final androidx.compose.ui.Modifier modifier;
    public final int iconRes;
    public final long startColor;
    public final long endColor;
    public final ShapeStyle shape;
    public final float maxHeight;
    public final float minHeight;
    public final kotlin.jvm.functions.Function3 onMove;
    public final Renderer onEdit;
    public final kotlin.jvm.functions.Function3 onDelete;
    public final kotlin.jvm.functions.Function3 onLongClick;
    public final kotlin.jvm.functions.Function0 onCheckedChange;
    /**
     * Three change-flag words from the original call. On each replay the first two are processed
     * by updateChangedFlags, while changedLow is forwarded exactly as stored.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedLow;

    public ControlItemLambda(
            boolean selectable,
            boolean hasIcon,
            androidx.compose.ui.graphics.Kkkk contentColor,
            androidx.compose.ui.Modifier modifier,
            int iconRes,
            long startColor,
            long endColor,
            ShapeStyle shape,
            float maxHeight,
            float minHeight,
            kotlin.jvm.functions.Function3 onMove,
            Renderer onEdit,
            kotlin.jvm.functions.Function3 onDelete,
            kotlin.jvm.functions.Function3 onLongClick,
            kotlin.jvm.functions.Function0 onCheckedChange,
            int changedFlags,
            int changedFlags2,
            int changedLow
    ) {
        this.selectable = selectable;
        this.hasIcon = hasIcon;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.startColor = startColor;
        this.endColor = endColor;
        this.shape = shape;
        this.maxHeight = maxHeight;
        this.minHeight = minHeight;
        this.onMove = onMove;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onLongClick = onLongClick;
        this.onCheckedChange = onCheckedChange;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedLow = changedLow;
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        // The caller must pass a Composer and a boxed Integer, or the casts throw
        // ClassCastException. The Integer's value is discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets bit 0, which is the force bit in Compose's changed-flag convention, so
        // the replayed composable re-executes instead of skipping. The second word is only passed
        // through updateChangedFlags and gets no such bit.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Argument order must match ControlItem's parameters exactly: the fifteen value arguments,
        // then the composer, then the three flag words. Swapping same-typed fields such as the two
        // longs or the two floats would still compile but would misassign values.
        BottomSheetContainer.ControlItem(this.selectable, this.hasIcon, this.contentColor, this.modifier, this.iconRes,
                this.startColor, this.endColor, this.shape, this.maxHeight, this.minHeight, this.onMove, this.onEdit,
                this.onDelete, this.onLongClick, this.onCheckedChange, composer, updatedChanged, updatedChanged2,
                this.changedLow);
        return Unit.INSTANCE;
    }
}
