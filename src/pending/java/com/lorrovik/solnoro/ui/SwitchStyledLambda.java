package com.lorrovik.solnoro.ui;

import androidx.compose.runtime.Composer;

/**
 * Every field is passed back unchanged to SwitchStyled on each invoke, so one instance always
 * redraws the same switch configuration.
 */
public final class SwitchStyledLambda implements xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final boolean enabled;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 thumbColor;
    public final float thumbSize;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 trackColor;
    public final float trackWidth;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 borderColor;
    public final float borderWidth;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 iconColor;
    public final float iconSize;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 contentColor;
    public final boolean checked;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 checkedColor;
    public final boolean selected;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 selectedColor;
    public final boolean pressed;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 pressedColor;
    public final float cornerRadius;
    public final float elevation;
    public final boolean clipped;
    public final int count;
    public final int maxCount;

    public SwitchStyledLambda(boolean enabled, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 thumbColor, float thumbSize, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 trackColor, float trackWidth, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 borderColor, float borderWidth, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 iconColor, float iconSize, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 contentColor, boolean checked, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 checkedColor, boolean selected, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 selectedColor, boolean pressed, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 pressedColor, float cornerRadius, float elevation, boolean clipped, int count, int maxCount, int changed) {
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
        // obj must be a Composer and obj2 an Integer. Any other type throws ClassCastException,
        // and a null obj2 throws NullPointerException on unboxing.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags given to SwitchStyled come from a fixed constant, not from obj2, so they are
        // identical on every invoke.
        int end$default = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(818088961);
        // The argument order must match SwitchStyled's parameter list. Many neighbours share a
        // type (colour objects, floats, booleans), so a swapped pair still compiles but styles the
        // wrong part.
        SwitchStyledKt.SwitchStyled(this.enabled, this.thumbColor, this.thumbSize, this.trackColor, this.trackWidth, this.borderColor, this.borderWidth, this.iconColor, this.iconSize, this.contentColor, this.checked, this.checkedColor, this.selected, this.selectedColor, this.pressed, this.pressedColor, this.cornerRadius, this.elevation, this.clipped, this.count, this.maxCount, composer, end$default);
        return jo.Www_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
