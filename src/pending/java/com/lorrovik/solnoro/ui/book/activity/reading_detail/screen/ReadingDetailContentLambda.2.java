package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.ReadSession;

import java.util.List;

/**
 * Captures every argument of ReadingDetailContent so the same call can be repeated later with
 * identical values.
 */
public final class ReadingDetailContentLambda implements kotlin.jvm.functions.Function2 {
    public final Book $book;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final List $bookmarks;
    public final List $notes;
    public final ReadSession $session;
    public final List $sessions;
    public final boolean $isLoading;

    public ReadingDetailContentLambda(final Book book, final boolean isLoading, final List sessions, final List notes, final ReadSession readSession, final List bookmarks, final Ccccc.Wwwwwwwwwwwwwwwwwwwww_2 heightCalculator, final kotlin.jvm.functions.Function1 onBack, final kotlin.jvm.functions.Function1 onShare, final kotlin.jvm.functions.Function1 onEdit, final kotlin.jvm.functions.Function0 onDelete, final kotlin.jvm.functions.Function1 onSelect, final kotlin.jvm.functions.Function1 onRefresh, final int changed, final int changed1, final int changed2) {
        this.$book = book;
        this.$isLoading = isLoading;
        this.$sessions = sessions;
        this.$notes = notes;
        this.$session = readSession;
        this.$bookmarks = bookmarks;
        this.$heightCalculator = heightCalculator;
        this.$onBack = onBack;
        this.$onShare = onShare;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$onSelect = onSelect;
        this.$onRefresh = onRefresh;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }

    /**
     * Throws ClassCastException if the second argument is not an Integer; its value is not
     * otherwise used.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Only the first mask gets bit 0 set. The second goes through updateChangedFlags without
        // it, and the third is passed raw. The argument order must match ReadingDetailContent's
        // parameter list.
        ReadingDetailScreenKt2.ReadingDetailContent(this.$book, this.$isLoading, this.$sessions, this.$notes, this.$session, this.$bookmarks, this.$heightCalculator, this.$onBack, this.$onShare, this.$onEdit, this.$onDelete, this.$onSelect, this.$onRefresh, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$changed2);
        return jo.Www_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }

    public final kotlin.jvm.functions.Function1 $onBack;
    public final kotlin.jvm.functions.Function1 $onShare;
    public final kotlin.jvm.functions.Function1 $onEdit;
    public final kotlin.jvm.functions.Function0 $onDelete;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final kotlin.jvm.functions.Function1 $onRefresh;
    public final Ccccc.Wwwwwwwwwwwwwwwwwwwww_2 $heightCalculator;
}
