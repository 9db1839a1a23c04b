/*
 * Holds the arguments of one drawRecordRow call (a Modifier, a float, two booleans and the
 * caller's changed flags). It repeats that call on ReadingTimeRecordHistoryActivity whenever
 * Compose invokes this Function2 with a Composer.
 */
package com.lorrovik.solnoro.ui.time.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordItemLambda implements Function2 {

    public final boolean parentGlobal;

    public final boolean boundsInRoot;

    public final float goLeft;

    public final ReadingTimeRecordHistoryActivity activity;

    public final Modifier viewportBoundsInWindow;

    public final int rootUpdater;

    public RecordItemLambda(ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity, Modifier modifier, float f, boolean z, boolean z2, int i) {
        this.activity = readingTimeRecordHistoryActivity;
        this.viewportBoundsInWindow = modifier;
        this.goLeft = f;
        this.parentGlobal = z;
        this.boundsInRoot = z2;
        this.rootUpdater = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.viewportBoundsInWindow;
        float f = this.goLeft;
        boolean z = this.parentGlobal;
        boolean z2 = this.boundsInRoot;
        ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity = this.activity;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
        // rootUpdater | 1 forces the lowest flag bit on, so stored flags of 0 become
        // updateChangedFlags(1). The booleans go in as parentGlobal then boundsInRoot.
        readingTimeRecordHistoryActivity.drawRecordRow(modifier, f, z, z2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.rootUpdater | 1));
        return Unit.INSTANCE;
    }
}
