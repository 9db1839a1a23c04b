/*
 * Holds a modifier, a ReadingMonth, five colors, a shape and five sizes, and replays them into
 * ComponentsKt.Button each time the object is invoked as a two-argument function. The constructor
 * only copies its arguments into final fields. invoke reads them back, casts the first argument to
 * Composer and passes the values, the composer and a flags value on to Button. Repeated invokes
 * therefore send identical captured arguments and differ only in the composer supplied.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ButtonLayoutLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final ReadingMonth readingMonth;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final long fifthColor;
    public final androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 shape;
    public final float firstSize;
    public final float secondSize;
    public final float thirdSize;
    public final float fourthSize;
    public final float fifthSize;

    public ButtonLayoutLambda(Modifier modifier, ReadingMonth readingMonth, long firstColor, long secondColor, long thirdColor, long fourthColor, long fifthColor, androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 shape, float firstSize, float secondSize, float thirdSize, float fourthSize, float fifthSize, int changed) {
        this.modifier = modifier;
        this.readingMonth = readingMonth;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.fifthColor = fifthColor;
        this.shape = shape;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.thirdSize = thirdSize;
        this.fourthSize = fourthSize;
        this.fifthSize = fifthSize;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = this.modifier;
        ReadingMonth readingMonth = this.readingMonth;
        long firstColor = this.firstColor;
        long secondColor = this.secondColor;
        long thirdColor = this.thirdColor;
        long fourthColor = this.fourthColor;
        long fifthColor = this.fifthColor;
        androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 shape = this.shape;
        float firstSize = this.firstSize;
        float secondSize = this.secondSize;
        float thirdSize = this.thirdSize;
        float fourthSize = this.fourthSize;
        float fifthSize = this.fifthSize;
        // The first argument must be a Composer; any other type throws ClassCastException before
        // Button is reached.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The line above only enforces that the second argument is a non-null Integer (null gives
        // NullPointerException, another type ClassCastException). Its value is dropped: the flags
        // come from the constant 7, so every call hands Button the same flags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        ComponentsKt.Button(modifier, readingMonth, firstColor, secondColor, thirdColor, fourthColor, fifthColor, shape, firstSize, secondSize, thirdSize, fourthSize, fifthSize, composer, changedFlags);
        // Unit.INSTANCE is returned because Function2 must return an object; nothing from Button
        // is passed back.
        return Unit.INSTANCE;
    }
}
