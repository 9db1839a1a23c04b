/*
 * Captures the arguments of the calendar header composable and replays them through HeaderContent
 * when called with a Composer and an Integer. The stored index supplies the change-flag word, with
 * bit 0 forced on.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadCalendarHeaderContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ReadCalendarShareUiState viewModel;
    public final boolean isVisible;
    public final float elevation;
    public final CoverRenderMode header;
    public final ReadCalendarStrokeMode footer;
    public final float offsetY;
    /**
     * Used only as the base of the change-flag word passed to HeaderContent, never as a position.
     */
    public final int index;

    public ReadCalendarHeaderContent(androidx.compose.ui.Modifier modifier, ReadCalendarShareUiState viewModel, boolean isVisible, float elevation, CoverRenderMode header, ReadCalendarStrokeMode footer, float offsetY, int index) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.isVisible = isVisible;
        this.elevation = elevation;
        this.header = header;
        this.footer = footer;
        this.offsetY = offsetY;
        this.index = index;
    }

    // Restarts the composable with the captured arguments and updated change flags.
    @Override
    public final Object invoke(Object composer, Object i) {
        Composer currentComposer = (Composer)composer;
        ((Integer)i).intValue();
        // ORing with 1 sets bit 0 and keeps the other bits: index 0 becomes 1, index 6 becomes 7,
        // and 7 stays 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        ReadCalendarComposables.HeaderContent(this.modifier, this.viewModel, this.isVisible, this.elevation, this.header, this.footer, this.offsetY, currentComposer, changed);
        return Unit.INSTANCE;
    }
}
