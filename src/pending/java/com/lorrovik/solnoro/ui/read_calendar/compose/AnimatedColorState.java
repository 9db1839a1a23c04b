/*
 * Holds a set of animatable values and three color states for one element, and derives a single
 * color from them. The constructor clamps each start value into its range and seeds all three
 * colors from one base color. currentColor then reads the colors, fraction and colorBlend on every
 * call, so its result follows whatever those states hold at that moment; nothing is cached between
 * calls.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

/**
 * <p>
 * 动画属性状态容器
 * </p>
 */
public final class AnimatedColorState {
    // region ==== 动画属性 ====
    public final androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 fraction;
    /**
     * Clamped only from below, so a start of -3 becomes 0 while 8 stays 8; the other animated
     * values are held to 0..1 instead.
     */
    public final androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 elevation;
    public final androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 scale;
    public final androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 rotation;
    public final androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 alpha;
    /**
     * minFraction and maxFraction always start at 0 and 1, whatever the constructor is given.
     */
    public final androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 minFraction;
    public final androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 maxFraction;
    /**
     * Weight that decides which pair of colors currentColor uses: above zero it pairs endColor
     * with baseColor, otherwise startColor with endColor.
     */
    public final androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 colorBlend;
    // endregion

    // region ==== 颜色属性 ====
    public final androidx.compose.runtime.MutableState startColor;
    /**
     * Each color state holds a Wwwwwwwwww_2 wrapper; currentColor unwraps the long inside it.
     */
    public final androidx.compose.runtime.MutableState endColor;
    public final androidx.compose.runtime.MutableState baseColor;
    // endregion

    /**
     * 使用初始值分别构造各类动画状态，初始值会先被限制到各自的区间内。
     */
    public AnimatedColorState(
            final float initialFraction,
            final float initialElevation,
            final float initialScale,
            final float initialRotation,
            final float initialAlpha,
            final float initialColorBlend,
            final long baseColor
    ) {
        // Out-of-range starts are pulled to the nearest end, for example 1.5 becomes 1 and -0.2
        // becomes 0.
        this.fraction = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                math.MathUtils.clamp(initialFraction, 0f, 1f)
        );
        this.elevation = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(initialElevation < 0f ? 0f : initialElevation);
        this.scale = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                math.MathUtils.clamp(initialScale, 0f, 1f)
        );
        this.rotation = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                math.MathUtils.clamp(initialRotation, 0f, 1f)
        );
        this.alpha = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                math.MathUtils.clamp(initialAlpha, 0f, 1f)
        );
        // Not taken from any argument; every instance starts with the same bounds.
        this.minFraction = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0f);
        this.maxFraction = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1f);
        this.colorBlend = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(math.MathUtils.clamp(initialColorBlend, 0f, 1f));
        // startColor, endColor and baseColor are all built from the same baseColor argument, each
        // passed through Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww with 1f, so they stay
        // equal until one of the states is set.
        final long startColor = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1f, baseColor);
        // With structuralEqualityPolicy, writing a value equal to the current one is not treated
        // as a change.
        this.startColor = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new androidx.compose.ui.graphics.Wwwwwwwwww_2(startColor), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        final long endColor = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1f, baseColor);
        this.endColor = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new androidx.compose.ui.graphics.Wwwwwwwwww_2(endColor), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        final long baseColorState = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1f, baseColor);
        this.baseColor = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new androidx.compose.ui.graphics.Wwwwwwwwww_2(baseColorState), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * 根据当前读取的动画状态计算最终颜色。
     */
    public final long currentColor() {
        // Reads go through getValue on snapshot state, so a caller reading this color during
        // composition is run again when these states change.
        final long start = ((androidx.compose.ui.graphics.Wwwwwwwwww_2) startColor.getValue()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        final long end = ((androidx.compose.ui.graphics.Wwwwwwwwww_2) endColor.getValue()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        final long base = ((androidx.compose.ui.graphics.Wwwwwwwwww_2) baseColor.getValue()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        final float currentFraction = ((Number) fraction.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()).floatValue();
        // The constructor clamp only covers the initial value, so the live value is clamped again
        // on every read.
        final float currentBlend = math.MathUtils.clamp(((Number) colorBlend.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()).floatValue(), 0f, 1f);
        final long result;
        // With a blend of 0.4 this branch runs with 0.4, endColor and baseColor; a blend of -0.2
        // clamps to 0 and falls to the else branch.
        if (currentBlend > 0f) {
            result = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwww(currentBlend,
                    androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1f, end),
                    androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1f, base)
            );
        } else {
            // Here the blend is zero, so fraction alone drives the result; a fraction of 1.3 is
            // clamped to 1 before use.
            final long colorA = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1f, start);
            final long colorB = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1f, end);
            result = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwww(
                    math.MathUtils.clamp(currentFraction, 0f, 1f),
                    colorA,
                    colorB
            );
        }
        // Both branches pass through the same call with 1f before returning.
        return androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1f, result);
    }
}
