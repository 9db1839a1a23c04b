/*
 * Captures all twenty-one arguments of one BorderedShapeDrawer.MonthCalendar call, including
 * modifier, day data, chart type, selection state, mode and colour objects, sizes, a title and six
 * callbacks, so Compose can run that call again on recomposition. invoke casts its first argument
 * to the Composer once, picks a branch by $variant, builds flags from a fixed constant and
 * forwards every stored value in MonthCalendar's order. The fields are final, so each rerun draws
 * the calendar with the inputs captured at construction.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.calendar2.ChartType;
import app.calendar2.ReadCalendarDayData;
import app.settings.EditMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ReadCalendarPanelComposable implements Function2 {
    /**
     * Only chooses the switch branch in invoke; it is never passed to MonthCalendar.
     */
    public final int $variant;
    /**
     * Boxed so it can be null. It is forwarded unchanged without any check.
     */
    public final Long $selectedMillis;
    public final boolean $isSelected;
    public final ReadCalendarExportMode $onDayClick;
    public final ReadCalendarMonthVisualColors $onDayLongClick;
    public final boolean $isEnabled;
    public final float $alpha;
    public final CoverRenderMode $shape;
    public final ReadCalendarStrokeMode $textStyle;
    public final float $elevation;
    public final EditMode $border;
    public final String $title;
    public final Function1 $onPrevious;
    public final Function1 $onNext;
    public final Function1 $onPageChange;
    public final Function1 $onSelect;
    public final Function2 $onDismiss;
    public final Function3 $onReset;
    /**
     * Also a nullable boxed Long, passed through as the last drawing argument.
     */
    public final Long $timeMillis;
    public final Modifier $modifier;
    public final ReadCalendarDayData $contentColor;
    public final ChartType $backgroundColor;

    /**
     * The first twenty-one parameters match MonthCalendar's argument order exactly, so a new
     * argument has to go at the same position in both. $changed is accepted but not kept.
     */
    public ReadCalendarPanelComposable(Modifier modifier, ReadCalendarDayData contentColor, ChartType backgroundColor, Long selectedMillis, boolean isSelected, ReadCalendarExportMode onDayClick, ReadCalendarMonthVisualColors onDayLongClick, boolean isEnabled, float alpha, CoverRenderMode shape, ReadCalendarStrokeMode textStyle, float elevation, EditMode border, String title, Function1 onPrevious, Function1 onNext, Function1 onPageChange, Function1 onSelect, Function2 onDismiss, Function3 onReset, Long timeMillis, int $changed, int variant) {
        this.$variant = variant;
        this.$modifier = modifier;
        this.$contentColor = contentColor;
        this.$backgroundColor = backgroundColor;
        this.$selectedMillis = selectedMillis;
        this.$isSelected = isSelected;
        this.$onDayClick = onDayClick;
        this.$onDayLongClick = onDayLongClick;
        this.$isEnabled = isEnabled;
        this.$alpha = alpha;
        this.$shape = shape;
        this.$textStyle = textStyle;
        this.$elevation = elevation;
        this.$border = border;
        this.$title = title;
        this.$onPrevious = onPrevious;
        this.$onNext = onNext;
        this.$onPageChange = onPageChange;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$onReset = onReset;
        this.$timeMillis = timeMillis;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The cast happens before the switch because both branches need the Composer.
        Composer $composer = (Composer) composer;
        // Both variants share the same body.
        switch (this.$variant) {
            case 0: {
                // 65 is 64 + 1: the lowest bit plus one higher bit. It is a constant, so every
                // rerun passes identical flags whatever the caller changed.
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(65);
                BorderedShapeDrawer.MonthCalendar($modifier, $contentColor, $backgroundColor, $selectedMillis, $isSelected, $onDayClick, $onDayLongClick, $isEnabled, $alpha, $shape, $textStyle, $elevation, $border, $title, $onPrevious, $onNext, $onPageChange, $onSelect, $onDismiss, $onReset, $timeMillis, $composer, $dirty);
                break;
            }
            default: {
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(65);
                BorderedShapeDrawer.MonthCalendar($modifier, $contentColor, $backgroundColor, $selectedMillis, $isSelected, $onDayClick, $onDayLongClick, $isEnabled, $alpha, $shape, $textStyle, $elevation, $border, $title, $onPrevious, $onNext, $onPageChange, $onSelect, $onDismiss, $onReset, $timeMillis, $composer, $dirty);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
