/*
 * Recomposition entry for the tag book list: it stores every argument of the fragment's
 * BookListContent call and replays that call with a given composer when invoked. Compose supplies
 * the composer and a flags integer. The stored arguments are forwarded as they are, apart from the
 * flags, which are rebuilt from the stored mode.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import formatting.BookNameFormatter;

import java.util.List;

public final class TagBookListContent implements kotlin.jvm.functions.Function2 {
    public final TagBookListFragment fragment;
    public final int endIndex;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function1 onSort;
    public final boolean selectable;
    public final int startIndex;
    public final List tags;
    /**
     * mode holds the change flags for the replayed call; position is passed through unchanged as
     * its final argument.
     */
    public final int mode;
    public final int position;

    public TagBookListContent(TagBookListFragment fragment, boolean selectable, List tags, int startIndex, int endIndex,
            kotlin.jvm.functions.Function1 onItemClick,
            kotlin.jvm.functions.Function0 onSelect,
            kotlin.jvm.functions.Function1 onSort,
            kotlin.jvm.functions.Function1 onDelete, int mode, int position) {
        this.fragment = fragment;
        this.selectable = selectable;
        this.tags = tags;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.onSort = onSort;
        this.onDelete = onDelete;
        this.mode = mode;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are read into locals and passed in the same order as BookListContent's
        // parameters, with the composer placed after the four callbacks.
        TagBookListFragment fragment = this.fragment;
        boolean selectable = this.selectable;
        List tags = this.tags;
        int startIndex = this.startIndex;
        int endIndex = this.endIndex;
        kotlin.jvm.functions.Function1 onItemClick = this.onItemClick;
        kotlin.jvm.functions.Function0 onSelect = this.onSelect;
        kotlin.jvm.functions.Function1 onSort = this.onSort;
        kotlin.jvm.functions.Function1 onDelete = this.onDelete;
        int position = this.position;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int stable = TagBookListFragment.$stable;
        fragment.BookListContent(selectable, tags, startIndex, endIndex, onItemClick, onSelect,
                onSort, onDelete, composer,
                recompose.ChangedFlags.update(this.mode | 1), position);
        return BookNameFormatter.INSTANCE;
    }
}
