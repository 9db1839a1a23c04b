package com.lorrovik.solnoro.ui.main.activity.book;

import java.util.List;

/**
 * Holds every argument of GroupBooksScreen so Compose can re-run the screen with the same values
 * through invoke. All fields are final and set once, so each run renders the same snapshot;
 * showing new values needs a new instance.
 */
public final class GroupBooksContent implements kotlin.jvm.functions.Function2 {
    public final GroupBooksActivity activity;
    public final String title;
    public final String subtitle;
    public final List books;
    public final int position;
    public final String groupId;
    public final boolean isSelectMode;
    public final boolean isAllSelected;
    public final boolean isEditable;
    public final boolean isLocked;
    public final boolean isPinned;
    public final kotlin.jvm.functions.Function1 onSelectBook;
    public final kotlin.jvm.functions.Function1 onLongPressBook;
    public final kotlin.jvm.functions.Function1 onDeleteBook;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onMoveBook;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRenameGroup;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSortBooks;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSelectAll;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onExitEditMode;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onShare;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onAddBooks;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRemoveBooks;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onCoverClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onTagClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onNoteClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onBackClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onMenuClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSearchClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onFilterClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSortClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRefresh;

    /**
     * Parameter order mirrors the GroupBooksScreen call in invoke. Most callbacks share one type,
     * so swapping two of them still compiles but wires each to the wrong handler.
     */
    public GroupBooksContent(GroupBooksActivity activity, String title, String subtitle, List books, int position, String groupId, boolean isSelectMode, boolean isAllSelected, boolean isEditable, boolean isLocked, boolean isPinned, kotlin.jvm.functions.Function1 onSelectBook, kotlin.jvm.functions.Function1 onLongPressBook, kotlin.jvm.functions.Function1 onDeleteBook, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onMoveBook, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRenameGroup, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSortBooks, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSelectAll, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onExitEditMode, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onShare, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onAddBooks, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRemoveBooks, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onCoverClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onTagClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onNoteClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onBackClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onMenuClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSearchClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onFilterClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSortClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRefresh, int tabIndex) {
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
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        int defaultInt = GroupBooksActivity.staticFlag;
        // The incoming mask is dropped and flags always start from 1, the lowest bit, which
        // Compose uses to mark a forced recomposition rather than a skippable one.
        int flags =androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The composer is passed through so the screen is composed into the caller's composition.
        this.activity.GroupBooksScreen(this.title, this.subtitle, this.books, this.position, this.groupId, this.isSelectMode, this.isAllSelected, this.isEditable, this.isLocked, this.isPinned, this.onSelectBook, this.onLongPressBook, this.onDeleteBook, this.onMoveBook, this.onRenameGroup, this.onSortBooks, this.onSelectAll, this.onExitEditMode, this.onShare, this.onAddBooks, this.onRemoveBooks, this.onCoverClick, this.onTagClick, this.onNoteClick, this.onBackClick, this.onMenuClick, this.onSearchClick, this.onFilterClick, this.onSortClick, this.onRefresh, currentComposer, flags);
        // Function2 must return an object; Unit stands for no result.
        return kotlin.Unit.INSTANCE;
    }
}
