/*
 * Translates TransitionMode ordinals into switch case numbers: Static 1, StaticSource 2,
 * NumericSource 3, StaticTarget 4, NumericTarget 5, an order that differs from declaration order.
 */
package com.lorrovik.solnoro.ui.compose.components;

public abstract class TransitionModeMapping {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$compose$components$TransitionMode;

    static {
        int[] ordinals = new int[TransitionMode.values().length];
        // Each assignment sits in its own try, so a constant missing at runtime leaves its slot at
        // 0 instead of failing class initialisation.
        try {
            ordinals[TransitionMode.Static.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransitionMode.StaticSource.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransitionMode.NumericSource.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransitionMode.StaticTarget.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransitionMode.NumericTarget.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$compose$components$TransitionMode = ordinals;
    }
}
