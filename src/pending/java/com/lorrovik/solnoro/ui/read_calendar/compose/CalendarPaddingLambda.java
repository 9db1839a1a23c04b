/*
 * Replays a BorderedShapeDrawer.drawCoverEntries call with the captured paddings, spacing, corner
 * and border sizes, cover width and height, a ColorState and a text size. invoke casts its first
 * argument to a Composer, checks that the second is an Integer and computes the single flag word
 * before passing everything on.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import theme.ColorState;

public final class CalendarPaddingLambda implements kotlin.jvm.functions.Function2 {
    public final float startPadding;
    public final float topPadding;
    public final float coverHeight;
    public final int changed;
    public final float endPadding;
    public final float bottomPadding;
    public final float cellSpacing;
    public final float rowSpacing;
    public final float cornerRadius;
    public final float borderWidth;
    public final float coverWidth;
    public final ColorState colorState;

    public CalendarPaddingLambda(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, ColorState colorState, float f10, float f11, int i) {
        this.startPadding = f;
        this.topPadding = f2;
        this.endPadding = f3;
        this.bottomPadding = f4;
        this.cellSpacing = f5;
        this.rowSpacing = f6;
        this.cornerRadius = f7;
        this.borderWidth = f8;
        this.coverWidth = f9;
        this.colorState = colorState;
        this.coverHeight = f10;
        // f10 goes to coverHeight and f11 to textSize, after colorState, which matches the order
        // in which drawCoverEntries receives them.
        this.textSize = f11;
        this.changed = i;
    }

    /**
     * Although it is declared after the constructor, textSize is still final and is assigned
     * there; Java field order does not affect that.
     */
    public final float textSize;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.changed;
        // This call takes one flag word, so only changed is adapted, with the low bit set.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        BorderedShapeDrawer.drawCoverEntries(this.startPadding, this.topPadding, this.endPadding, this.bottomPadding, this.cellSpacing, this.rowSpacing, this.cornerRadius, this.borderWidth, this.coverWidth, this.colorState, this.coverHeight, this.textSize, composer, i2);
        return kotlin.Unit.INSTANCE;
    }
}
