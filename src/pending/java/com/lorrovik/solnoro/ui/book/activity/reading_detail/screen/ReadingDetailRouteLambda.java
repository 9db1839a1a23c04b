/*
 * Replays one of three composable screen calls through Function2, taking a Composer and an Integer
 * at call time. The int in withLock picks the call, and activity holds flags that get bit 0 set
 * before updateChangedFlags. The three Object fields are cast to whatever types the chosen call
 * needs.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorrovik.solnoro.ui.setting.activity.PromptEditActivity;
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity;

import f3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReadingDetailRouteLambda implements Function2 {
    public final int activity;
    public final Object args;
    public final Object onBack;
    public final int withLock;
    public final Object withTags;

    /**
     * Fixes the selector at 1 for PromptEditScreen. The Modifier goes to withTags and the callback
     * goes to onBack.
     */
    public ReadingDetailRouteLambda(PromptEditActivity promptEditActivity, Modifier modifier, Function0 function0, int i) {
        this.withLock = 1;
        this.args = promptEditActivity;
        this.withTags = modifier;
        this.onBack = function0;
        this.activity = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.withLock;
        Object obj3 = this.onBack;
        int i2 = this.activity;
        Object obj4 = this.withTags;
        Object obj5 = this.args;
        switch (i) {
            case 0:
                // Selector 0 reads withTags as the Modifier, onBack as the first callback and args
                // as the second, matching the general constructor's first, second and third
                // arguments.
                Modifier modifier = (Modifier) obj4;
                Function0 function0 = (Function0) obj3;
                Function0 function02 = (Function0) obj5;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ReadingDetailScreenKt.ReadingDetailRoute(modifier, function0, function02, composer, Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                PromptEditActivity promptEditActivity = (PromptEditActivity) obj5;
                Modifier modifier2 = (Modifier) obj4;
                Function0 function03 = (Function0) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i4 = PromptEditActivity.stable;
                promptEditActivity.PromptEditScreen(modifier2, function03, composer3, Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                // In the default branch, withTags holds the activity, and the two strings come
                // from onBack then args, so the general constructor takes (activity, first string,
                // second string, flags, selector).
                ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity = (ReadingTimeRecordHistoryActivity) obj4;
                String str = (String) obj3;
                String str2 = (String) obj5;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = ReadingTimeRecordHistoryActivity.stable;
                readingTimeRecordHistoryActivity.RecordHistoryScreen(str, str2, composer2, Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the objects out of field order: obj goes to withTags, obj2 to onBack and obj3 to
     * args. i holds the flags and i2 the selector.
     */
    public ReadingDetailRouteLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.withLock = i2;
        this.withTags = obj;
        this.onBack = obj2;
        this.args = obj3;
        this.activity = i;
    }
}
