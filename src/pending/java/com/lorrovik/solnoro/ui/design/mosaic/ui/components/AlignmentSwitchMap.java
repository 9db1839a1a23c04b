/*
 * Maps each AlignmentLineType ordinal to a switch case number from 1 to 6, in the order LEFT,
 * RIGHT, CENTER_H, TOP, BOTTOM, CENTER_V. Any ordinal not assigned stays 0.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import com.lorrovik.solnoro.ui.design.mosaic.util.AlignmentLineType;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$design$mosaic$util$AlignmentLineType;

    static {
        // Sized from values() so every ordinal has a slot, including any constant added later.
        int[] iArr = new int[AlignmentLineType.values().length];
        try {
            // Each assignment sits in its own try block, so a missing constant only leaves its
            // slot at 0 instead of failing class initialisation.
            iArr[AlignmentLineType.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[AlignmentLineType.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[AlignmentLineType.CENTER_H.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[AlignmentLineType.TOP.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[AlignmentLineType.BOTTOM.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[AlignmentLineType.CENTER_V.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$lorrovik$solnoro$ui$design$mosaic$util$AlignmentLineType = iArr;
    }
}
