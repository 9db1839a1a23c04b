/*
 * Repeats one drawRecordSection call on ReadingTimeRecordHistoryActivity each time Compose invokes
 * this Function2 with a Composer. The call uses the String, the two long values, the
 * ContentColorRole and the changed flags captured at construction.
 */
package com.lorrovik.solnoro.ui.time.activity;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.ContentColorRole;

public final class RecordSectionLambda implements Function2 {

    public final ReadingTimeRecordHistoryActivity rootUpdater;

    public final long boundsInParent;

    public final ContentColorRole viewBoundsInWindow;

    public final long goPie;

    public final int rulePortraitData;

    public final String owner;

    public RecordSectionLambda(ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity, String str, long j, long j2, ContentColorRole contentColorRole, int i) {
        this.rootUpdater = readingTimeRecordHistoryActivity;
        this.owner = str;
        this.boundsInParent = j;
        this.goPie = j2;
        this.viewBoundsInWindow = contentColorRole;
        this.rulePortraitData = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.owner;
        ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity = this.rootUpdater;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
        // The longs go in as boundsInParent then goPie, matching the constructor order.
        // rulePortraitData | 1 sets bit 0 before updateChangedFlags, so stored flags of 4 become
        // updateChangedFlags(5).
        readingTimeRecordHistoryActivity.drawRecordSection(str, this.boundsInParent, this.goPie, this.viewBoundsInWindow, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.rulePortraitData | 1));
        return Unit.INSTANCE;
    }
}
