/*
 * Composes one color-only composable with the stored color. Index 0 calls
 * ReadCalendarComponents.ColorFill and any other index calls ColorSwatches.ColorSwatch.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

/**
 * <p>
 * 以保存的颜色调用对应的可组合函数。
 * </p>
 */
public final class ColorFillAction implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final long color;

    public ColorFillAction(long color, int arity, int index) {
        this.index = index;
        this.color = color;
    }

    /**
     * 用保存的颜色组合对应的内容。
     *
     * @param composerObject 组合器
     * @param changed        变更标记（未使用）
     */
    @Override
    public Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        switch (this.index) {
            case 0:
                // Each branch passes updateChangedFlags(1), flags with only the lowest bit set,
                // and no stored flags or the changed argument.
                int fillFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ReadCalendarComponents.ColorFill(color, composer, fillFlags);
                break;
            default:
                int swatchFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ColorSwatches.ColorSwatch(color, composer, swatchFlags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
