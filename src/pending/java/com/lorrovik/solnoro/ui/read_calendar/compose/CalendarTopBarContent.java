/*
 * A two-argument function that calls ReadCalendarComponents.CalendarTopBar again with the seven
 * values captured at construction and a recomputed changed mask. Only the first argument is used,
 * cast to Composer, and the call returns Unit afterwards.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public final class CalendarTopBarContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarViewModel viewModel;
    public final TopBarActionHandler onAction;
    public final float elevation;
    public final TopBarTabState tabState;
    public final TopBarCallbacks callbacks;
    public final float spacing;
    /**
     * Changed-flags bits from the earlier call; it is the only captured value that is altered
     * before being passed on.
     */
    public final int flags;

    public CalendarTopBarContent(androidx.compose.ui.Modifier modifier, com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarViewModel viewModel, TopBarActionHandler onAction, float elevation, TopBarTabState tabState, TopBarCallbacks callbacks, float spacing, int flags) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.elevation = elevation;
        this.tabState = tabState;
        this.callbacks = callbacks;
        this.spacing = spacing;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // ORing in 1 sets the lowest bit before updateChangedFlags runs; for example, flags 4
        // becomes 5.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ReadCalendarComponents.CalendarTopBar(modifier, viewModel, onAction, elevation, tabState, callbacks, spacing, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
