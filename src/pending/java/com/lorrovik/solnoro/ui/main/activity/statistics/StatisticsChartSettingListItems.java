/*
 * Renders one row of the chart settings list for a given index. It reads the StatisticsChartItem
 * at that index and wraps a ChartItemRowContent in a reorderable item call, passing the item's id
 * and the shared reorder state. The list, activity, context, callbacks, phase listener and
 * expanded state are captured at construction and handed unchanged to every row. Invoke receives
 * the lazy item scope, the index, the Composer and the change flags, in that order.
 */
package com.lorrovik.solnoro.ui.main.activity.statistics;

import Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2;
import Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2;

import Wwwwwww.Wwwwwwwwwwwwwwwwwww_2;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import com.lorrovik.common.model.vo.statistics.StatisticsChartItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.phase.PhaseListener;

import sh.calvin.reorderable.Kkkkkkkkkkk_2;

public final class StatisticsChartSettingListItems implements Function4 {
    public final Function1 callbacks;
    public final Context context;
    public final MutableState expandedState;
    public final List items;
    public final PhaseListener phaseListener;
    public final Kkkkkkkkkkk_2 reorderState;
    public final StatisticsChartSettingActivity activity;

    public StatisticsChartSettingListItems(List list, Kkkkkkkkkkk_2 reorderableState, StatisticsChartSettingActivity statisticsChartSettingActivity, Context context, Function1 callbacks, PhaseListener phaseListener, MutableState expandedState) {
        this.items = list;
        this.reorderState = reorderableState;
        this.activity = statisticsChartSettingActivity;
        this.context = context;
        this.callbacks = callbacks;
        this.phaseListener = phaseListener;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 itemScope = (androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) scope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        // Each parameter gets a pair of bits. When the caller gives no change info for the scope
        // (bits under 6 clear), the composer is asked, and 4 is recorded if the scope changed or 2
        // if not.
        if ((changed & 6) == 0) {
            dirty |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
        }
        // The index is handled the same way in the next bit pair: 32 when changed, 16 when not.
        if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The row is skipped only when the masked bits equal 146. For example, changed 0 with both
        // parameters unchanged gives dirty 18, and 18 & 147 is 18, not 146, so the row still
        // executes.
        if (!composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The index must lie within items, or get throws.
            StatisticsChartItem statisticsChartItem = (StatisticsChartItem) this.items.get(intValue);
            // Must be matched by the endReplaceGroup below on this branch; the skip branch opens
            // no group.
            composerImpl.startReplaceGroup(-1037854933);
            String id = statisticsChartItem.getId();
            PhaseListener listener = this.phaseListener;
            MutableState state = this.expandedState;
            StatisticsChartSettingActivity statisticsChartSettingActivity = this.activity;
            Context itemContext = this.context;
            Function1 itemCallbacks = this.callbacks;
            Wwwwwwwwwwwwwwwwwwwwwwwww_2 content = Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(478567370, new ChartItemRowContent(statisticsChartSettingActivity, statisticsChartItem, itemContext, itemCallbacks, listener, state), composer);
            // dirty & 0xe passes on the scope's change bits, ORed with fixed flags; the final
            // argument 20 is fixed as well.
            Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(itemScope, this.reorderState, id, null, true, null, content, composer, dirty & 0xe | 0x186000, 20);
            composerImpl.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
