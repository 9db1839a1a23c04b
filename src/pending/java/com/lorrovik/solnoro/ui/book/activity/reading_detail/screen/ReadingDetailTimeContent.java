/*
 * Stores the time section's inputs. When invoked, it renders them through
 * ReadingDetailScreenKt2.TimeSection with a fixed changed value.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.compose.runtime.Composer;

public final class ReadingDetailTimeContent implements kotlin.jvm.functions.Function2 {
    public final long timeMillis;
    public final int rows;
    public final long columns;
    public final int columns2;
    public final long totalMillis;
    public final kotlin.jvm.functions.Function0 content;

    // the last parameter is not used
    public ReadingDetailTimeContent(long j, int i, int i2, long j2, long j3, kotlin.jvm.functions.Function0 provider, int i3) {
        this.timeMillis = j;
        // The first int goes to rows, the second int to columns2, and the second long to columns.
        // TimeSection receives them in the constructor's order: rows, columns2, columns.
        this.rows = i;
        this.columns2 = i2;
        this.columns = j2;
        this.totalMillis = j3;
        this.content = provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are the constant 196609 on every call, regardless of anything passed
        // to the constructor.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
        ReadingDetailScreenKt2.TimeSection(this.timeMillis, this.rows, this.columns2, this.columns, this.totalMillis, this.content, composerImpl, changed);
        return kotlin.Unit.INSTANCE;
    }
}
