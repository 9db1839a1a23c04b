/*
 * Called with a Composer as its first argument, it re-runs TagBookListFragment.BookListContent
 * with the captured edit flag, book list, tag id, sort order and four callbacks, then returns
 * Unit; the second argument is ignored. invoke copies the captured values into locals first and
 * passes the callbacks in the order onMove, onSort, onDelete, onBookClick, the same order the
 * constructor takes them.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.compose.runtime.Composer;
import java.util.List;

public final class TagBookListActionLambda implements kotlin.jvm.functions.Function2 {
    public final TagBookListFragment fragment;
    public final boolean isEditMode;
    public final List tagBooks;
    public final int tagId;
    public final int sortOrder;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final kotlin.jvm.functions.Function0 onSort;
    public final kotlin.jvm.functions.Function1 onMove;
    public final kotlin.jvm.functions.Function1 onBookClick;
    /**
     * Holds the changed mask from the call that built this object; invoke does not pass it on
     * unchanged.
     */
    public final int flags;

    public TagBookListActionLambda(final TagBookListFragment tagBookListFragment, final boolean isEditMode, final List list, final int tagId, final int sortOrder, final kotlin.jvm.functions.Function1 onMove, final kotlin.jvm.functions.Function0 onSort, final kotlin.jvm.functions.Function1 onDelete, final kotlin.jvm.functions.Function1 onBookClick, final int flags) {
        this.fragment = tagBookListFragment;
        this.isEditMode = isEditMode;
        this.tagBooks = list;
        this.tagId = tagId;
        this.sortOrder = sortOrder;
        this.onMove = onMove;
        this.onSort = onSort;
        this.onDelete = onDelete;
        this.onBookClick = onBookClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        final TagBookListFragment fragment = this.fragment;
        final boolean isEditMode = this.isEditMode;
        final List tagBooks = this.tagBooks;
        final int tagId = this.tagId;
        final int sortOrder = this.sortOrder;
        final kotlin.jvm.functions.Function1 onMove = this.onMove;
        final kotlin.jvm.functions.Function0 onSort = this.onSort;
        final kotlin.jvm.functions.Function1 onDelete = this.onDelete;
        final kotlin.jvm.functions.Function1 onBookClick = this.onBookClick;
        // OR-ing with 0x1 sets the lowest bit before updateChangedFlags, so flags 0x30 becomes
        // 0x31.
        final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
        // The content is composed with the Composer given as the first argument, so it joins the
        // caller's composition.
        fragment.BookListContent(isEditMode, tagBooks, tagId, sortOrder, onMove, onSort, onDelete, onBookClick, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
