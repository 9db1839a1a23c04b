/*
 * Redraws one ReadTimeRecord by calling a drawing method on ReadingTimeRecordHistoryActivity each
 * time Compose invokes this Function2 with a Composer. The rootUpdater field picks the method: 0
 * selects drawRecordItem and any other value selects drawRecordContent. boundsInParent carries the
 * changed flags captured from the original call.
 */
package com.lorrovik.solnoro.ui.time.activity;

import androidx.compose.runtime.Composer;

import com.lorrovik.common.model.vo.ReadTimeRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HistoryHeaderLambda implements Function2 {

    public final int rootUpdater;

    public final ReadingTimeRecordHistoryActivity activity;

    public final ReadTimeRecord owner;

    public final int boundsInParent;

    public HistoryHeaderLambda(ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity, ReadTimeRecord readTimeRecord, int i, int i2) {
        this.rootUpdater = i2;
        this.activity = readingTimeRecordHistoryActivity;
        this.owner = readTimeRecord;
        this.boundsInParent = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.rootUpdater;
        Unit goPie = Unit.INSTANCE;
        int i2 = this.boundsInParent;
        ReadTimeRecord readTimeRecord = this.owner;
        ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity = this.activity;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i3 = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
        switch (i) {
            case 0:
                // OR-ing 1 sets the lowest flag bit before updateChangedFlags adjusts the value,
                // so stored flags of 6 reach the method as updateChangedFlags(7).
                readingTimeRecordHistoryActivity.drawRecordItem(readTimeRecord, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return goPie;
            default:
                // This branch uses the same flag handling as case 0, and any selector other than 0
                // lands here.
                readingTimeRecordHistoryActivity.drawRecordContent(readTimeRecord, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return goPie;
        }
    }
}
