/*
 * Holds the arguments of a day composable and replays them as a Compose content function of a
 * Composer and an Integer flag word. The branch field is fixed by whichever constructor ran, and
 * it picks the path. In branch 0, invoke checks the flag word, and when the composer should
 * execute it wraps every captured value except the modifier in a CalendarHeaderLambda and hands
 * that, with the modifier, to AnimatedDayContent. In branch 1, invoke calls DayContent directly
 * with all seven captured values.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;

public final class ReadCalendarDayContent implements Function2 {
    /**
     * Set to 0 by the seven-argument constructor and to 1 by the eight-argument one; invoke sends
     * 0 to the animated path and any other value to DayContent.
     */
    public final int branch;
    public final androidx.compose.ui.Modifier modifier;
    public final ReadCalendarShareUiState viewModel;
    public final boolean isVisible;
    public final float elevation;
    public final CoverRenderMode header;
    public final ReadCalendarStrokeMode footer;
    public final float offsetY;

    public ReadCalendarDayContent(androidx.compose.ui.Modifier modifier, ReadCalendarShareUiState viewModel, boolean isVisible, float elevation, CoverRenderMode header, ReadCalendarStrokeMode footer, float offsetY) {
        this.branch = 0;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.isVisible = isVisible;
        this.elevation = elevation;
        this.header = header;
        this.footer = footer;
        this.offsetY = offsetY;
    }

    public ReadCalendarDayContent(androidx.compose.ui.Modifier modifier, ReadCalendarShareUiState viewModel, boolean isVisible, float elevation, CoverRenderMode header, ReadCalendarStrokeMode footer, float offsetY, int i) {
        this.branch = 1;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.isVisible = isVisible;
        this.elevation = elevation;
        this.header = header;
        this.footer = footer;
        this.offsetY = offsetY;
    }

    /**
     * composer must be a Composer and i a boxed Integer, and branch 0 also needs a ComposerImpl;
     * other types fail with ClassCastException at the casts.
     */
    @Override
    public final Object invoke(Object composer, Object i) {
        switch (this.branch) {
            case 0: {
                Composer currentComposer = (Composer)composer;
                int changedFlags = (Integer)i;
                // Only a low-bit pattern of exactly 2 counts as unchanged: flags 2 gives 2 & 3 =
                // 2, so false, while 0, 1 or 3 give true.
                boolean parametersChanged = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl)currentComposer;
                // Composes the content only when needed, otherwise skips the group.
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    // The lambda is keyed by a fixed number and captures six values; the modifier
                    // is left out because it goes to AnimatedDayContent as its own argument.
                    ComposableLambda content = ComposableLambdas.rememberComposableLambda(-321037924, new CalendarHeaderLambda(this.viewModel, this.isVisible, this.elevation, this.header, this.footer, this.offsetY), currentComposer);
                    ReadCalendarComposables.AnimatedDayContent(this.modifier, content, currentComposer, 48, 0);
                    break;
                }
                // Reached only when shouldExecute returns false, so no CalendarHeaderLambda is
                // built on this call.
                composerImpl.skipToGroupEnd();
                break;
            }
            default: {
                Composer currentComposer = (Composer)composer;
                ((Integer)i).intValue();
                // The flags sent to DayContent start from the fixed value 7, which has bit 0 set,
                // and not from i.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ReadCalendarComposables.DayContent(this.modifier, this.viewModel, this.isVisible, this.elevation, this.header, this.footer, this.offsetY, currentComposer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
