/*
 * Keeps the eleven values that ReadingStatusText takes, plus a flag int, so that the status text
 * can be composed again from a function that gets only a Composer and an Integer.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ReadingDetailTextLambda implements Function2 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ String title;
    public final /* synthetic */ String subtitle;
    public final /* synthetic */ String author;
    public final /* synthetic */ long progress;
    /**
     * A nullable Boolean that is passed on as it is, so null reaches ReadingStatusText unchanged.
     */
    public final /* synthetic */ Boolean changed;
    /**
     * A nullable Integer that is also forwarded boxed, with no null check here.
     */
    public final /* synthetic */ Integer duration;
    public final /* synthetic */ long updatedAt;
    public final /* synthetic */ long startTime;
    public final /* synthetic */ androidx.compose.ui.graphics.Wwwwwwwwww_2 color;
    public final /* synthetic */ kotlin.jvm.functions.Function0 callback;
    public final /* synthetic */ int changedFlags;

    /**
     * Arguments map to fields by position: the three strings go to title, subtitle and author, the
     * first long to progress, the last two longs to updatedAt and startTime, and the Function0
     * named state to callback.
     */
    public /* synthetic */ ReadingDetailTextLambda(Modifier modifier, String str, String str2, String str3, long j, Boolean z, Integer i, long j2, long j3, androidx.compose.ui.graphics.Wwwwwwwwww_2 color, kotlin.jvm.functions.Function0 state, int i2) {
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.author = str3;
        this.progress = j;
        this.changed = z;
        this.duration = i;
        this.updatedAt = j2;
        this.startTime = j3;
        this.color = color;
        this.callback = state;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are the stored changedFlags with the lowest bit set, so 8 is passed on as 9.
        // The other values go through in the same order as the fields.
        ReadingDetailScreenKt.ReadingStatusText(this.modifier, this.title, this.subtitle, this.author, this.progress, this.changed, this.duration, this.updatedAt, this.startTime, this.color, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
