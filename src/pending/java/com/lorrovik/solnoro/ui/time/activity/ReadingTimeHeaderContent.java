/*
 * Restartable body that redraws the record title of a ReadingTimeRecordHistoryActivity when
 * Compose reruns its scope. The constructor captures the title text, font size, modifier, width
 * and height and ignores the trailing int. invoke hands these back to DrawRecordTitle unchanged,
 * together with the Composer taken from its first argument.
 */
package com.lorrovik.solnoro.ui.time.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ReadingTimeHeaderContent implements kotlin.jvm.functions.Function2 {
    public final ReadingTimeRecordHistoryActivity activity;
    public final String title;
    public final float fontSize;
    public final Modifier modifier;
    public final float width;
    public final float height;

    public ReadingTimeHeaderContent(ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity, String str, float f, Modifier modifier, float f2, float f3, int i) {
        this.activity = readingTimeRecordHistoryActivity;
        this.title = str;
        this.fontSize = f;
        this.modifier = modifier;
        this.width = f2;
        this.height = f3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity = this.activity;
        String str = this.title;
        float f = this.fontSize;
        Modifier modifier = this.modifier;
        float f2 = this.width;
        float f3 = this.height;
        int i = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
        // The flags are derived from the constant 385 rather than from any caller value, so every
        // rerun passes the same flags.
        readingTimeRecordHistoryActivity.DrawRecordTitle(str, f, modifier, f2, f3, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return kotlin.Unit.INSTANCE;
    }
}
