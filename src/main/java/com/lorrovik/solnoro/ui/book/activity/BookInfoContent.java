/*
 * Packages the arguments of one BookInfoContent call on BookInfoActivity so Compose can run that
 * call again: the constructor captures the modifier, book id, pin flag, title, subtitle, tags,
 * items and changed flags, and invoke replays them with the Composer it receives.
 */
package com.lorrovik.solnoro.ui.book.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookInfoContent implements Function2 {

    private final BookInfoActivity contextRef;
    private final Modifier modifier;
    private final long bookId;
    private final boolean isPinned;
    private final String title;
    private final String subtitle;
    private final List tags;
    private final List items;
    private final int changedFlags;
    public BookInfoContent(BookInfoActivity bookInfoActivity, Modifier modifier, long bookId, boolean isPinned, String title, String subtitle, List tags, List items, int i) {
        this.contextRef = bookInfoActivity;
        this.modifier = modifier;
        this.bookId = bookId;
        this.isPinned = isPinned;
        this.title = title;
        this.subtitle = subtitle;
        this.tags = tags;
        this.items = items;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is never read; the captured flags are reused with bit 1 set, which
        // Compose treats as forcing the content to run, after passing through updateChangedFlags.
        this.contextRef.BookInfoContent(this.modifier, this.bookId, this.isPinned, this.title, this.subtitle, this.tags, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
