package com.lorrovik.solnoro.ui.main.activity.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that recomposes GroupBooksActivity.GroupBooksScreen with the captured arguments.
public final class GroupBooksContentLambda1 implements Function2 {
    /**
     * The fields hold the arguments of the last GroupBooksScreen call. Each restart passes them
     * back in this same order.
     */
    public final GroupBooksActivity activity;
    public final boolean editing;
    public final boolean expanded;
    public final int position;
    public final int offset;
    public final int count;
    public final int mode;
    public final String title;
    public final int sortType;
    public final List bookList;
    public final boolean loading;
    /**
     * Most callbacks share one of two types. A reordered argument here or in the call below still
     * compiles, but it attaches the wrong handler.
     */
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onBackClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSearchClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSortClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemLongClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemCheckedChange;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSelectAllClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onMoveClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDeleteClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onEditClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onShareClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onAddClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onCancelClick;
    public final Function2 content;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDismiss;
    /**
     * Only the second flag word is kept. The first is rebuilt inside invoke rather than captured.
     */
    public final int changed1;

    /**
     * The changed argument is accepted but never stored; invoke rebuilds the first word from the
     * force bit alone.
     */
    public GroupBooksContentLambda1(GroupBooksActivity activity, boolean editing, boolean expanded, int position, int offset, int count, int mode, String title, int sortType, List bookList, boolean loading, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onBackClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSearchClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSortClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemLongClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemCheckedChange, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSelectAllClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onMoveClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDeleteClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onEditClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onShareClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onAddClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onCancelClick, Function2 content, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDismiss, int changed, int changed1) {
        this.activity = activity;
        this.editing = editing;
        this.expanded = expanded;
        this.position = position;
        this.offset = offset;
        this.count = count;
        this.mode = mode;
        this.title = title;
        this.sortType = sortType;
        this.bookList = bookList;
        this.loading = loading;
        this.onBackClick = onBackClick;
        this.onItemClick = onItemClick;
        this.onSearchClick = onSearchClick;
        this.onSortClick = onSortClick;
        this.onItemLongClick = onItemLongClick;
        this.onItemCheckedChange = onItemCheckedChange;
        this.onSelectAllClick = onSelectAllClick;
        this.onMoveClick = onMoveClick;
        this.onDeleteClick = onDeleteClick;
        this.onEditClick = onEditClick;
        this.onShareClick = onShareClick;
        this.onAddClick = onAddClick;
        this.onCancelClick = onCancelClick;
        this.content = content;
        this.onDismiss = onDismiss;
        this.changed1 = changed1;
    }

    /**
     * Compose calls this when the scope restarts. obj is the Composer, and obj2 is not read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The first word carries only the force bit. GroupBooksScreen therefore re-runs its body
        // with no per-argument change state for the parameters that word covers.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        this.activity.GroupBooksScreen(this.editing, this.expanded, this.position, this.offset, this.count, this.mode, this.title, this.sortType, this.bookList, this.loading, this.onBackClick, this.onItemClick, this.onSearchClick, this.onSortClick, this.onItemLongClick, this.onItemCheckedChange, this.onSelectAllClick, this.onMoveClick, this.onDeleteClick, this.onEditClick, this.onShareClick, this.onAddClick, this.onCancelClick, this.content, this.onDismiss, composer, updatedChanged, updatedChanged1);
        // The Unit singleton is returned because Function2 is a Kotlin function type.
        return Unit.INSTANCE;
    }
}
