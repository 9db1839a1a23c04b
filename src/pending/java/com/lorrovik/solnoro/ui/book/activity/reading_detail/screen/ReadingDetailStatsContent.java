/*
 * Captures the eight arguments of ReadingDetailScreenKt2.StatsSection. When invoked with a
 * Composer, it calls StatsSection with them in constructor order, followed by the Composer and a
 * changed value.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.compose.runtime.Composer;

public final class ReadingDetailStatsContent implements kotlin.jvm.functions.Function2 {
    public final long bookId;
    public final long action;
    public final float height;
    public final long scale;
    public final int index;
    public final String title;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int mode;

    public ReadingDetailStatsContent(long j, long j2, float f, long j3, int i, String str, kotlin.jvm.functions.Function0 provider, int i2) {
        this.bookId = j;
        this.action = j2;
        this.height = f;
        this.scale = j3;
        this.index = i;
        this.title = str;
        this.onClick = provider;
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast and unboxing throw if the first argument is not a Composer, or if the second is
        // null or not an Integer; the integer value itself is unused.
        Composer composerImpl = (Composer) obj;
        ((Integer) obj2).intValue();
        // mode serves only as the incoming changed flags: bit 0 is set, then updateChangedFlags is
        // applied.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
        ReadingDetailScreenKt2.StatsSection(this.bookId, this.action, this.height, this.scale, this.index, this.title, this.onClick, composerImpl, changed);
        return kotlin.Unit.INSTANCE;
    }
}
