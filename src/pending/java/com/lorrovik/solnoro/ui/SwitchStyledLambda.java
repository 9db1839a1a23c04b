/*
 * Captures twenty-one styling and state values for SwitchStyled and replays them when invoked with
 * a Composer, so that composition can call the switch again with the same inputs. Colours are held
 * as one-argument functions, measurements as floats, flags as booleans and the two counts as ints.
 * Nothing is recomputed: invoke only forwards what the constructor stored.
 */
package com.lorrovik.solnoro.ui;

import androidx.compose.runtime.Composer;

public final class SwitchStyledLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Every field is final and set once by the constructor. Their order matches SwitchStyled's
     * parameter order, and the forwarding call relies on that order.
     */
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 thumbColor;
    public final float thumbSize;
    public final kotlin.jvm.functions.Function1 trackColor;
    public final float trackWidth;
    public final kotlin.jvm.functions.Function1 borderColor;
    public final float borderWidth;
    public final kotlin.jvm.functions.Function1 iconColor;
    public final float iconSize;
    public final kotlin.jvm.functions.Function1 contentColor;
    public final boolean checked;
    public final kotlin.jvm.functions.Function1 checkedColor;
    public final boolean selected;
    public final kotlin.jvm.functions.Function1 selectedColor;
    public final boolean pressed;
    public final kotlin.jvm.functions.Function1 pressedColor;
    public final float cornerRadius;
    public final float elevation;
    public final boolean clipped;
    public final int count;
    public final int maxCount;

    /**
     * The trailing changed argument is not stored; invoke supplies its own flags instead.
     */
    public SwitchStyledLambda(boolean enabled, kotlin.jvm.functions.Function1 thumbColor, float thumbSize, kotlin.jvm.functions.Function1 trackColor, float trackWidth, kotlin.jvm.functions.Function1 borderColor, float borderWidth, kotlin.jvm.functions.Function1 iconColor, float iconSize, kotlin.jvm.functions.Function1 contentColor, boolean checked, kotlin.jvm.functions.Function1 checkedColor, boolean selected, kotlin.jvm.functions.Function1 selectedColor, boolean pressed, kotlin.jvm.functions.Function1 pressedColor, float cornerRadius, float elevation, boolean clipped, int count, int maxCount, int changed) {
        this.enabled = enabled;
        this.thumbColor = thumbColor;
        this.thumbSize = thumbSize;
        this.trackColor = trackColor;
        this.trackWidth = trackWidth;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.iconColor = iconColor;
        this.iconSize = iconSize;
        this.contentColor = contentColor;
        this.checked = checked;
        this.checkedColor = checkedColor;
        this.selected = selected;
        this.selectedColor = selectedColor;
        this.pressed = pressed;
        this.pressedColor = pressedColor;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.clipped = clipped;
        this.count = count;
        this.maxCount = maxCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Composition passes a composer and an integer. The integer is unboxed on the next line
        // and otherwise ignored, so a value that is not an Integer fails the cast.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A fixed constant passed through updateChangedFlags becomes the flags for the forwarded
        // call, whatever value the caller passed.
        int end$default = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(818088961);
        // Arguments go by position, in constructor order, followed by the composer and the flags.
        // Swapping two of the same type, such as thumbSize and trackWidth, would still compile but
        // would pass each value to the wrong parameter.
        SwitchStyledKt.SwitchStyled(this.enabled, this.thumbColor, this.thumbSize, this.trackColor, this.trackWidth, this.borderColor, this.borderWidth, this.iconColor, this.iconSize, this.contentColor, this.checked, this.checkedColor, this.selected, this.selectedColor, this.pressed, this.pressedColor, this.cornerRadius, this.elevation, this.clipped, this.count, this.maxCount, composer, end$default);
        return kotlin.Unit.INSTANCE;
    }
}
