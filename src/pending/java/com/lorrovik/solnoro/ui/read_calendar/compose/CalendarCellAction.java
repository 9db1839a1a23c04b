/*
 * Stores every argument of one ReadCalendarComponents.CalendarCell call, so that cell can be
 * composed again later with a Composer supplied when this function is invoked.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

/**
 * <p>
 * 以保存的参数重新组合单个日历单元格。
 * </p>
 */
public final class CalendarCellAction implements kotlin.jvm.functions.Function2 {
    public final Object content;
    public final float x;
    public final float y;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selected;
    public final float size;
    public final int index;
    public final int $changed;

    public CalendarCellAction(Object date, float x, float y, androidx.compose.ui.Modifier modifier, boolean selected, float size, int index, int $changed) {
        this.content = date;
        this.x = x;
        this.y = y;
        this.modifier = modifier;
        this.selected = selected;
        this.size = size;
        this.index = index;
        this.$changed = $changed;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        // Throws ClassCastException if the first argument is not a Composer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // index with its lowest bit set goes through updateChangedFlags and becomes the flags
        // argument, while $changed is forwarded unchanged as the last argument; the changed
        // parameter of invoke is not read.
        int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index | 1);
        ReadCalendarComponents.CalendarCell(content, x, y, modifier, selected, size, composer, $dirty, $changed);
        return kotlin.Unit.INSTANCE;
    }
}
