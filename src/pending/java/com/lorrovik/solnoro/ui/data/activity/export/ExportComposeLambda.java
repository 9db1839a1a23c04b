/*
 * Adapts two composables to Compose's Function2 (Composer, changed flags) shape so they can be
 * re-invoked with the values captured at construction. The constructor used fixes caseIndex: the
 * provider constructor gives 0 and calls DrawableUtils.render, and the entity constructor gives 1
 * and renders a timeline item. invoke casts the stored target back to the type its constructor
 * took.
 */
package com.lorrovik.solnoro.ui.data.activity.export;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarTimelineKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import concurrent2.DrawableUtils;

public final class ExportComposeLambda implements Function2 {
    // Selects which composable this lambda renders
    public final int caseIndex;

    /**
     * Holds either the MultiItemEntity or the Function0 provider; caseIndex records which one, so
     * the casts in invoke match.
     */
    public final Object target;

    public final boolean firstFlag;

    public final boolean secondFlag;

    /**
     * Changed mask handed back, after adjustment, to the composable on each invoke.
     */
    public final int changedBits;

    public ExportComposeLambda(MultiItemEntity entity, boolean firstFlag, boolean secondFlag, int changedBits) {
        this.caseIndex = 1;
        this.target = entity;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changedBits = changedBits;
    }

    public ExportComposeLambda(boolean firstFlag, boolean secondFlag,
                               Function0 provider, int changedBits) {
        this.caseIndex = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.target = provider;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.caseIndex) {
            case 0:
                Function0 provider = (Function0) this.target;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // ORing in 1 before updateChangedFlags forces the low bit on, e.g. changedBits 4
                // becomes 5, and the normalized result is what the composable receives.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DrawableUtils.render(this.firstFlag, this.secondFlag, provider, composer, i);
                break;
            default:
                MultiItemEntity entity = (MultiItemEntity) this.target;
                Composer composer2 = (Composer) first;
                ((Integer) second).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ReadCalendarTimelineKt.TimelineItem(entity, this.firstFlag, this.secondFlag, composer2, i2);
                break;
        }
        return Unit.INSTANCE;
    }
}
