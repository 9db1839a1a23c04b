/*
 * Keeps the days, colors, callback and flags of one ReadCalendarComponents.DayCells call, so that
 * call can be composed again with a Composer passed in later. Both branches of the switch make the
 * same call with the same arguments, so the value of index does not change what is composed.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import java.util.List;

/**
 * <p>
 * 以保存的参数重新组合日期单元格列表。
 * </p>
 */
public final class DrawDayCellsAction implements kotlin.jvm.functions.Function2 {
    public final int index;
    /**
     * Both lists are stored as given and not copied, so later changes to them appear in the next
     * composition.
     */
    public final List days;
    public final List colors;
    public final functions.Callback3 callback;
    public final int $changed;


    public DrawDayCellsAction(List days, List colors, functions.Callback3 callback, int $changed, int index) {
        this.index = index;
        this.days = days;
        this.colors = colors;
        this.callback = callback;
        this.$changed = $changed;
    }

    /**
     * 使用传入的组合器组合日期单元格列表。
     *
     * @param composerObject 组合器
     * @param changed        变更标记（未使用）
     * @return 结果
     */
    @Override
    public Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        switch (this.index) {
            case 0:
                // $changed with its lowest bit set goes through updateChangedFlags; the changed
                // argument of invoke is not read.
                int changedBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                ReadCalendarComponents.DayCells(days, colors, callback, composer, changedBits);
                break;
            default:
                int defaultChangedBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                ReadCalendarComponents.DayCells(days, colors, callback, composer, defaultChangedBits);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
