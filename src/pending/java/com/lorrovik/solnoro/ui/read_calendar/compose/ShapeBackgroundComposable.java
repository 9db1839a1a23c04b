/*
 * Replays a filled or an outlined shape background as a function of a Composer and an Integer. The
 * constructor stores a modifier, a brush value, change flags and a selector. invoke draws
 * ShapeBackground when the selector is 0 and ShapeBackgroundOutline for any other value, with
 * identical arguments in both cases.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Wrappers for ReadCalendarComposables.ShapeBackground and ShapeBackgroundOutline. */
public final class ShapeBackgroundComposable implements Function2 {

    public final int switchIndex;
    public final Modifier modifier;
    public final androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 brush;
    public final int changedFlags;

    /**
     * n becomes changedFlags and switchIndex picks the variant; the brush is stored as given and
     * only forwarded.
     */
    public ShapeBackgroundComposable(Modifier modifier, androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 brush, int n, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.modifier = modifier;
        this.brush = brush;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        int switchIndex = this.switchIndex;
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        final Unit unit = Unit.INSTANCE;
        final Modifier modifier = this.modifier;
        final androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 brush = this.brush;
        final int changedFlags = this.changedFlags;
        switch (switchIndex) {
            case 0: {
                // Bit 0 is set on the stored flags before updateChangedFlags; a stored 2 becomes 3
                // in both branches.
                ReadCalendarComposables.ShapeBackground(modifier, brush, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }
            default: {
                // Only the called function differs from the first branch, so a flag change made in
                // just one branch would make the two variants diverge.
                ReadCalendarComposables.ShapeBackgroundOutline(modifier, brush, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }
        }
        return unit;
    }

}
