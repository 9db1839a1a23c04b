/*
 * Builds, once at class initialization, a table from each UpdateKind ordinal to the case numbers 1
 * to 5 in declaration order, Add through Other.
 */
package com.lorrovik.solnoro.ui.setting.fragment;

// Ordinal-to-case lookup table for switches over UpdateKind.
public abstract class UpdateKindMapping {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$setting$fragment$UpdateKind;

    static {
        // Entries left unset stay 0. A missing constant only skips its own try block rather than
        // failing the whole initializer.
        int[] mapping = new int[UpdateKind.values().length];
        try {
            mapping[UpdateKind.Add.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UpdateKind.Optimize.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UpdateKind.Fix.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UpdateKind.Change.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UpdateKind.Other.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$setting$fragment$UpdateKind = mapping;
    }
}
