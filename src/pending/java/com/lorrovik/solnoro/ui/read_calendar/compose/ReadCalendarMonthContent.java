/*
 * Keeps the arguments of one of two month composables and replays them when called with a Composer
 * and an Integer. The branch chosen by the constructor decides what first and second hold and
 * which call runs. Branch 0 treats them as a Modifier and a ReadCalendarShareUiState for
 * AnimatedMonthContent. Branch 1 treats them as a SummaryMetricUiModel and a MonthDetail for
 * MonthContent. The two branches also swap the roles of index and count between flag source and
 * plain argument.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState;
import kotlin.Unit;
import details.MonthDetail;
import kotlin.jvm.functions.Function2;

public final class ReadCalendarMonthContent implements Function2 {
    /**
     * Each constructor sets branch together with first and second, so those fields always hold the
     * types its branch casts them to.
     */
    public final int branch;
    public final Object first;
    public final Object second;
    public final boolean isVisible;
    public final float coverWidth;
    public final float elevation;
    public final int index;
    public final int count;

    /**
     * Branch 0 uses index as the flag source, and i is stored in count, which is passed last to
     * AnimatedMonthContent.
     */
    public ReadCalendarMonthContent(androidx.compose.ui.Modifier modifier, ReadCalendarShareUiState viewModel, boolean isVisible, float coverWidth, float elevation, int index, int i) {
        this.branch = 0;
        this.first = modifier;
        this.second = viewModel;
        this.isVisible = isVisible;
        this.coverWidth = coverWidth;
        this.elevation = elevation;
        this.index = index;
        this.count = i;
    }

    /**
     * Branch 1 uses count as the flag source and passes index to MonthContent as a plain argument.
     */
    public ReadCalendarMonthContent(SummaryMetricUiModel summary, float coverWidth, MonthDetail detail, float elevation, int index, boolean isVisible, int count) {
        this.branch = 1;
        this.first = summary;
        this.coverWidth = coverWidth;
        this.second = detail;
        this.elevation = elevation;
        this.index = index;
        this.isVisible = isVisible;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (this.branch) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.first;
                ReadCalendarShareUiState viewModel = (ReadCalendarShareUiState)this.second;
                Composer currentComposer = (Composer)composer;
                ((Integer)i).intValue();
                // Bit 0 is forced on: index 4 gives 5, and 5 stays 5.
                int flags = this.index | 0x1;
                ReadCalendarComposables.AnimatedMonthContent(modifier, viewModel, this.isVisible, this.coverWidth, this.elevation, currentComposer, RecomposeScopeImplKt.updateChangedFlags(flags), this.count);
                break;
            }
            default: {
                SummaryMetricUiModel summary = (SummaryMetricUiModel)this.first;
                MonthDetail detail = (MonthDetail)this.second;
                Composer currentComposer = (Composer)composer;
                ((Integer)i).intValue();
                // Here count, not index, is ORed with 1; for example, count 2 gives 3.
                int flags = this.count | 0x1;
                ReadCalendarComposables.MonthContent(summary, this.coverWidth, detail, this.elevation, this.index, this.isVisible, currentComposer, RecomposeScopeImplKt.updateChangedFlags(flags));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
