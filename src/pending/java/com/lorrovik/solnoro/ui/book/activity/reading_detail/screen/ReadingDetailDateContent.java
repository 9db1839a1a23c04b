/*
 * Keeps a date, a book, a click handler and incoming flags. On invoke it renders them through
 * ReadingDetailScreenKt2.DateSection with the given Composer.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.compose.runtime.Composer;
import com.lorrovik.common.model.vo.Book;

public final class ReadingDetailDateContent implements kotlin.jvm.functions.Function2 {
    public final long dateMillis;
    public final Book book;
    public final kotlin.jvm.functions.Function0 onDateClick;
    public final int flags;

    public ReadingDetailDateContent(long j, Book book, kotlin.jvm.functions.Function0 provider, int i) {
        this.dateMillis = j;
        this.book = book;
        this.onDateClick = provider;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the stored flags before normalising them with updateChangedFlags; for
        // example, flags 4 go in as 5.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments keep the constructor's order, with the Composer and the changed value added at
        // the end.
        ReadingDetailScreenKt2.DateSection(this.dateMillis, this.book, this.onDateClick, composerImpl, changed);
        return kotlin.Unit.INSTANCE;
    }
}
