/*
 * Captures a DailyReadingDuration, a selection flag, four sizes, a shape and two style-and-color
 * pairs, then forwards them to ComponentsKt.Chip each time it is invoked with a composer and a
 * changed value. Fields are set once in the constructor and only read in invoke, so every call
 * replays the same arguments in the order they were given. The captured values and the composer
 * are the only inputs that reach Chip.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.book.edit.ColorSchemeSpec;

public final class ChipStyleLambda implements kotlin.jvm.functions.Function2 {
    public final DailyReadingDuration readingDuration;
    public final boolean selected;
    public final float firstSize;
    public final float secondSize;
    public final float thirdSize;
    public final float fourthSize;
    public final androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 shape;
    public final ColorSchemeSpec firstStyle;
    public final long firstColor;
    public final ColorSchemeSpec secondStyle;
    public final long secondColor;

    public ChipStyleLambda(DailyReadingDuration readingDuration, boolean selected, float firstSize, float secondSize, float thirdSize, float fourthSize, androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 shape, ColorSchemeSpec firstStyle, long firstColor, ColorSchemeSpec secondStyle, long secondColor, int changed) {
        this.readingDuration = readingDuration;
        this.selected = selected;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.thirdSize = thirdSize;
        this.fourthSize = fourthSize;
        this.shape = shape;
        this.firstStyle = firstStyle;
        this.firstColor = firstColor;
        this.secondStyle = secondStyle;
        this.secondColor = secondColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        DailyReadingDuration readingDuration = this.readingDuration;
        boolean selected = this.selected;
        float firstSize = this.firstSize;
        float secondSize = this.secondSize;
        float thirdSize = this.thirdSize;
        float fourthSize = this.fourthSize;
        androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 shape = this.shape;
        ColorSchemeSpec firstStyle = this.firstStyle;
        long firstColor = this.firstColor;
        ColorSchemeSpec secondStyle = this.secondStyle;
        long secondColor = this.secondColor;
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The line above only requires a non-null Integer as the second argument, and its number
        // never reaches Chip. The flags are built from the constant 1 rather than from the
        // caller's changed value, so Chip always receives the same flags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ComponentsKt.Chip(readingDuration, selected, firstSize, secondSize, thirdSize, fourthSize, shape, firstStyle, firstColor, secondStyle, secondColor, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
