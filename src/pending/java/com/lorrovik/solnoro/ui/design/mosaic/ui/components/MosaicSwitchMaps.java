/*
 * Builds three int arrays once, when the class loads. They translate the ordinals of ScalePivot,
 * ExtendDirection and HalfSizeMode into the case numbers 1 and 2, so switches over those enums
 * branch on a fixed index rather than on the ordinal itself.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import com.lorrovik.solnoro.ui.design.mosaic.model.ScalePivot;
import com.lorrovik.solnoro.ui.design.mosaic.util.ExtendDirection;
import com.lorrovik.solnoro.ui.design.mosaic.util.HalfSizeMode;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class MosaicSwitchMaps {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$design$mosaic$model$ScalePivot;
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$design$mosaic$util$ExtendDirection;
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$design$mosaic$util$HalfSizeMode;

    static {
        // Each array is sized from values(), so every ordinal is a valid index. Any constant not
        // assigned below keeps the default 0, which matches no case.
        int[] pivotMap = new int[ScalePivot.values().length];
        // Each store is wrapped separately. If a constant is missing from the enum at run time,
        // the NoSuchFieldError is swallowed and only that slot stays 0, so class initialization
        // still succeeds.
        try {
            pivotMap[ScalePivot.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pivotMap[ScalePivot.TOP_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$design$mosaic$model$ScalePivot = pivotMap;
        int[] directionMap = new int[ExtendDirection.values().length];
        try {
            directionMap[ExtendDirection.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directionMap[ExtendDirection.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$design$mosaic$util$ExtendDirection = directionMap;
        int[] halfSizeMap = new int[HalfSizeMode.values().length];
        try {
            halfSizeMap[HalfSizeMode.HALF_WIDTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            halfSizeMap[HalfSizeMode.HALF_HEIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$design$mosaic$util$HalfSizeMode = halfSizeMap;
    }
}
