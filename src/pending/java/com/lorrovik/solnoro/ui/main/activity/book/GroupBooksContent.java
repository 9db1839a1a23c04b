/*
 * Holds every argument GroupBooksScreen needs (title, subtitle, a book list, a position, a group
 * id, five state flags and twenty callbacks) so the screen can be drawn again from one object.
 * Nothing is computed when it is built, and each value is kept as given. When invoked with a
 * Composer and a changed value, it calls the stored activity's GroupBooksScreen with those values
 * in the same order and returns Unit, so it can serve wherever a (Composer, Int) -> Unit function
 * is expected.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import java.util.List;

public final class GroupBooksContent implements kotlin.jvm.functions.Function2 {
    /**
     * Receiver of the GroupBooksScreen call; a null activity fails only when invoke runs, not at
     * construction.
     */
    public final GroupBooksActivity activity;
    public final String title;
    public final String subtitle;
    /**
     * Raw List passed through untouched; the element type is never checked here, so
     * GroupBooksScreen alone decides what the items must be.
     */
    public final List books;
    public final int position;
    public final String groupId;
    public final boolean isSelectMode;
    public final boolean isAllSelected;
    public final boolean isEditable;
    public final boolean isLocked;
    public final boolean isPinned;
    /**
     * The three Function1 callbacks take one argument and the Function0 ones that follow take
     * none; invoke passes them by position, so their order in that call must match
     * GroupBooksScreen's parameters.
     */
    public final kotlin.jvm.functions.Function1 onSelectBook;
    public final kotlin.jvm.functions.Function1 onLongPressBook;
    public final kotlin.jvm.functions.Function1 onDeleteBook;
    public final kotlin.jvm.functions.Function0 onMoveBook;
    public final kotlin.jvm.functions.Function0 onRenameGroup;
    public final kotlin.jvm.functions.Function0 onSortBooks;
    public final kotlin.jvm.functions.Function0 onSelectAll;
    public final kotlin.jvm.functions.Function0 onExitEditMode;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function0 onAddBooks;
    public final kotlin.jvm.functions.Function0 onRemoveBooks;
    public final kotlin.jvm.functions.Function0 onCoverClick;
    public final kotlin.jvm.functions.Function0 onTagClick;
    public final kotlin.jvm.functions.Function0 onNoteClick;
    public final kotlin.jvm.functions.Function0 onBackClick;
    public final kotlin.jvm.functions.Function0 onMenuClick;
    public final kotlin.jvm.functions.Function0 onSearchClick;
    public final kotlin.jvm.functions.Function0 onFilterClick;
    public final kotlin.jvm.functions.Function0 onSortClick;
    public final kotlin.jvm.functions.Function0 onRefresh;

    /**
     * Assigns each argument to its field with no checks, so nulls are stored and only surface when
     * GroupBooksScreen uses them.
     */
    public GroupBooksContent(GroupBooksActivity activity, String title, String subtitle, List books, int position, String groupId, boolean isSelectMode, boolean isAllSelected, boolean isEditable, boolean isLocked, boolean isPinned, kotlin.jvm.functions.Function1 onSelectBook, kotlin.jvm.functions.Function1 onLongPressBook, kotlin.jvm.functions.Function1 onDeleteBook, kotlin.jvm.functions.Function0 onMoveBook, kotlin.jvm.functions.Function0 onRenameGroup, kotlin.jvm.functions.Function0 onSortBooks, kotlin.jvm.functions.Function0 onSelectAll, kotlin.jvm.functions.Function0 onExitEditMode, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onAddBooks, kotlin.jvm.functions.Function0 onRemoveBooks, kotlin.jvm.functions.Function0 onCoverClick, kotlin.jvm.functions.Function0 onTagClick, kotlin.jvm.functions.Function0 onNoteClick, kotlin.jvm.functions.Function0 onBackClick, kotlin.jvm.functions.Function0 onMenuClick, kotlin.jvm.functions.Function0 onSearchClick, kotlin.jvm.functions.Function0 onFilterClick, kotlin.jvm.functions.Function0 onSortClick, kotlin.jvm.functions.Function0 onRefresh, int tabIndex) {
        this.activity = activity;
        this.title = title;
        this.subtitle = subtitle;
        this.books = books;
        this.position = position;
        this.groupId = groupId;
        this.isSelectMode = isSelectMode;
        this.isAllSelected = isAllSelected;
        this.isEditable = isEditable;
        this.isLocked = isLocked;
        this.isPinned = isPinned;
        this.onSelectBook = onSelectBook;
        this.onLongPressBook = onLongPressBook;
        this.onDeleteBook = onDeleteBook;
        this.onMoveBook = onMoveBook;
        this.onRenameGroup = onRenameGroup;
        this.onSortBooks = onSortBooks;
        this.onSelectAll = onSelectAll;
        this.onExitEditMode = onExitEditMode;
        this.onShare = onShare;
        this.onAddBooks = onAddBooks;
        this.onRemoveBooks = onRemoveBooks;
        this.onCoverClick = onCoverClick;
        this.onTagClick = onTagClick;
        this.onNoteClick = onNoteClick;
        this.onBackClick = onBackClick;
        this.onMenuClick = onMenuClick;
        this.onSearchClick = onSearchClick;
        this.onFilterClick = onFilterClick;
        this.onSortClick = onSortClick;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Throws ClassCastException if the first argument is not a Composer, since Function2
        // erases the parameter types.
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        int defaultInt = GroupBooksActivity.$stable;
        // The flags come from the constant 1, not from the incoming changed argument, so every
        // call passes GroupBooksScreen the same value.
        int flags =androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        this.activity.GroupBooksScreen(this.title, this.subtitle, this.books, this.position, this.groupId, this.isSelectMode, this.isAllSelected, this.isEditable, this.isLocked, this.isPinned, this.onSelectBook, this.onLongPressBook, this.onDeleteBook, this.onMoveBook, this.onRenameGroup, this.onSortBooks, this.onSelectAll, this.onExitEditMode, this.onShare, this.onAddBooks, this.onRemoveBooks, this.onCoverClick, this.onTagClick, this.onNoteClick, this.onBackClick, this.onMenuClick, this.onSearchClick, this.onFilterClick, this.onSortClick, this.onRefresh, currentComposer, flags);
        // Unit is the only result; nothing from the screen call is handed back.
        return kotlin.Unit.INSTANCE;
    }
}
