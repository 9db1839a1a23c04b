package com.lorrovik.solnoro.ui.main.activity.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that recomposes GroupBooksActivity.GroupBooksContent with the captured arguments.
public final class GroupBooksContentLambda2 implements Function2 {
    /**
     * Every field holds the value from the last composition. A restart reuses these values
     * unchanged, so new values only arrive with a new instance.
     */
    public final GroupBooksActivity activity;
    public final List bookList;
    public final int position;
    public final int offset;
    public final int count;
    public final String title;
    public final int mode;
    public final List selectedList;
    public final boolean editing;
    public final boolean expanded;
    public final boolean loading;
    /**
     * Most callbacks share one of two types. Swapping two of them in the constructor or in the
     * call below still compiles, but it wires the wrong handler.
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
     * These are the packed change flags from the original call. They must stay paired with the
     * arguments they describe, so all three words travel together.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public GroupBooksContentLambda2(GroupBooksActivity activity, List bookList, int position, int offset, int count, String title, int mode, List selectedList, boolean editing, boolean expanded, boolean loading, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onBackClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSearchClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSortClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemLongClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemCheckedChange, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSelectAllClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onMoveClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDeleteClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onEditClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onShareClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onAddClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onCancelClick, Function2 content, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDismiss, int changed, int changed1, int changed2) {
        this.activity = activity;
        this.bookList = bookList;
        this.position = position;
        this.offset = offset;
        this.count = count;
        this.title = title;
        this.mode = mode;
        this.selectedList = selectedList;
        this.editing = editing;
        this.expanded = expanded;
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
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * The Compose runtime calls this when the scope is invalidated. The first argument is the
     * Composer; the second is not read, because the flags come from the captured words.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting the low bit of the first word marks the call as forced, so GroupBooksContent
        // runs its body instead of skipping on equal arguments. updateChangedFlags then adjusts
        // the captured bits for reuse.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // Arguments go back in the same positional order GroupBooksContent declares, followed by
        // the Composer and the three flag words.
        this.activity.GroupBooksContent(this.bookList, this.position, this.offset, this.count, this.title, this.mode, this.selectedList, this.editing, this.expanded, this.loading, this.onBackClick, this.onItemClick, this.onSearchClick, this.onSortClick, this.onItemLongClick, this.onItemCheckedChange, this.onSelectAllClick, this.onMoveClick, this.onDeleteClick, this.onEditClick, this.onShareClick, this.onAddClick, this.onCancelClick, this.content, this.onDismiss, composer, updatedChanged, updatedChanged1, updatedChanged2);
        // Kotlin callers of Function2 expect the Unit singleton as the result.
        return Unit.INSTANCE;
    }
}
