/*
 * Captures every argument of ComponentsKt.IconButton and replays them when invoked with a
 * composer: a modifier, a list, seven sizes, eleven colors, two shapes and an icon. Unlike the
 * button and chip holders, it keeps the caller's changed value and derives the forwarded flags
 * from it. The constructor copies all values into final fields. invoke reads them back in the
 * order IconButton expects and returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.components;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class IconButtonLayoutLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    /**
     * Only the reference is stored, so changes the owner later makes to the list are seen on the
     * next invoke.
     */
    public final List items;
    public final float firstSize;
    public final float secondSize;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 shape;
    public final androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 icon;
    public final long fifthColor;
    public final long sixthColor;
    public final long seventhColor;
    public final long eighthColor;
    public final long ninthColor;
    public final long tenthColor;
    public final long eleventhColor;
    public final androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 secondShape;
    public final float thirdSize;
    public final float fourthSize;
    public final float fifthSize;
    public final float sixthSize;
    public final float seventhSize;
    /**
     * These are the changed bits given at construction; invoke sets bit 0 on them before
     * forwarding.
     */
    public final int changed;

    public IconButtonLayoutLambda(Modifier modifier, List items, float firstSize, float secondSize, long firstColor, long secondColor, long thirdColor, long fourthColor, androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 shape, androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 icon, long fifthColor, long sixthColor, long seventhColor, long eighthColor, long ninthColor, long tenthColor, long eleventhColor, androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 secondShape, float thirdSize, float fourthSize, float fifthSize, float sixthSize, float seventhSize, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.shape = shape;
        this.icon = icon;
        this.fifthColor = fifthColor;
        this.sixthColor = sixthColor;
        this.seventhColor = seventhColor;
        this.eighthColor = eighthColor;
        this.ninthColor = ninthColor;
        this.tenthColor = tenthColor;
        this.eleventhColor = eleventhColor;
        this.secondShape = secondShape;
        this.thirdSize = thirdSize;
        this.fourthSize = fourthSize;
        this.fifthSize = fifthSize;
        this.sixthSize = sixthSize;
        this.seventhSize = seventhSize;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = this.modifier;
        List items = this.items;
        float firstSize = this.firstSize;
        float secondSize = this.secondSize;
        long firstColor = this.firstColor;
        long secondColor = this.secondColor;
        long thirdColor = this.thirdColor;
        long fourthColor = this.fourthColor;
        androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 shape = this.shape;
        androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 icon = this.icon;
        long fifthColor = this.fifthColor;
        long sixthColor = this.sixthColor;
        long seventhColor = this.seventhColor;
        long eighthColor = this.eighthColor;
        long ninthColor = this.ninthColor;
        long tenthColor = this.tenthColor;
        long eleventhColor = this.eleventhColor;
        androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 secondShape = this.secondShape;
        float thirdSize = this.thirdSize;
        float fourthSize = this.fourthSize;
        float fifthSize = this.fifthSize;
        float sixthSize = this.sixthSize;
        float seventhSize = this.seventhSize;
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The line above only checks that the second argument is a non-null Integer and discards
        // it. ORing in 1 sets the lowest bit whatever was captured: a stored changed of 6 gives 7,
        // and 0 gives 1, before updateChangedFlags transforms the result.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments go out in constructor order, with the composer and flags appended last.
        // Reordering here would silently swap same-typed colors or sizes, because the compiler
        // cannot tell the long or float arguments apart.
        ComponentsKt.IconButton(modifier, items, firstSize, secondSize, firstColor, secondColor, thirdColor, fourthColor, shape, icon, fifthColor, sixthColor, seventhColor, eighthColor, ninthColor, tenthColor, eleventhColor, secondShape, thirdSize, fourthSize, fifthSize, sixthSize, seventhSize, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
