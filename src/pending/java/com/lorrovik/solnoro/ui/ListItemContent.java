/*
 * Renders either the month-stats header or the month-stats body for a NumericTextMonthStats value
 * when invoked with a Composer and an Integer. It returns Done.INSTANCE.
 */
package com.lorrovik.solnoro.ui;

import core.Done;
import kotlin.jvm.functions.Function2;

public final class ListItemContent implements Function2 {

    public final int caseIndex;
    public final NumericTextMonthStats listener;

    /**
     * caseIndex is taken from the third argument, not the second: a p3 of 0 selects
     * MonthStatsHeader and any other value selects MonthStatsBody. Both use a mask built from 1.
     */
    public ListItemContent(NumericTextMonthStats listener, int caseIndex, int p3) {
        this.caseIndex = p3;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int index = caseIndex;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        switch (index) {
            case 0: {
                int structModel = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Composables.MonthStatsHeader(this.listener, composer, structModel);
                break;
            }
            default: {
                int style = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Composables.MonthStatsBody(this.listener, composer, style);
                break;
            }
        }
        return Done.INSTANCE;
    }
}
