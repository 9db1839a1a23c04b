/*
 * Holds every argument of one GroupBooksScreen call so that the screen can be run again later with
 * the same inputs. The constructor copies each value into a final field. invoke casts its first
 * argument to the Composer, rebuilds the two flag words and calls GroupBooksScreen again on the
 * captured activity, then returns Unit. No field is reassigned after construction, so every
 * invocation repeats the same call.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that recomposes GroupBooksActivity.GroupBooksScreen with the captured arguments.
public final class GroupBooksContentLambda1 implements Function2 {
    /**
     * GroupBooksScreen is called again on this activity. The other fields are passed to it in the
     * order they are declared here, with the flag word taken from changed1.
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
    public final kotlin.jvm.functions.Function1 onBackClick;
    public final kotlin.jvm.functions.Function0 onItemClick;
    public final kotlin.jvm.functions.Function1 onSearchClick;
    public final kotlin.jvm.functions.Function1 onSortClick;
    public final kotlin.jvm.functions.Function0 onItemLongClick;
    public final kotlin.jvm.functions.Function0 onItemCheckedChange;
    public final kotlin.jvm.functions.Function1 onSelectAllClick;
    public final kotlin.jvm.functions.Function1 onMoveClick;
    public final kotlin.jvm.functions.Function1 onDeleteClick;
    public final kotlin.jvm.functions.Function1 onEditClick;
    public final kotlin.jvm.functions.Function1 onShareClick;
    public final kotlin.jvm.functions.Function1 onAddClick;
    public final kotlin.jvm.functions.Function1 onCancelClick;
    public final Function2 content;
    public final kotlin.jvm.functions.Function1 onDismiss;
    /**
     * Only the second flag word is stored. invoke builds the first word from a constant.
     */
    public final int changed1;

    /**
     * The int parameter named changed is accepted but not stored, and only changed1 is kept.
     * Nothing is checked or copied, so a null list or callback reaches GroupBooksScreen as it is.
     */
    public GroupBooksContentLambda1(GroupBooksActivity activity, boolean editing, boolean expanded, int position, int offset, int count, int mode, String title, int sortType, List bookList, boolean loading, kotlin.jvm.functions.Function1 onBackClick, kotlin.jvm.functions.Function0 onItemClick, kotlin.jvm.functions.Function1 onSearchClick, kotlin.jvm.functions.Function1 onSortClick, kotlin.jvm.functions.Function0 onItemLongClick, kotlin.jvm.functions.Function0 onItemCheckedChange, kotlin.jvm.functions.Function1 onSelectAllClick, kotlin.jvm.functions.Function1 onMoveClick, kotlin.jvm.functions.Function1 onDeleteClick, kotlin.jvm.functions.Function1 onEditClick, kotlin.jvm.functions.Function1 onShareClick, kotlin.jvm.functions.Function1 onAddClick, kotlin.jvm.functions.Function1 onCancelClick, Function2 content, kotlin.jvm.functions.Function1 onDismiss, int changed, int changed1) {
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The first word comes from the constant 1, not from a captured value, so every rerun
        // passes the same first word whatever the original call received. In the Compose
        // changed-flag layout, bit 0 set asks for a forced recomposition.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        // changed1 is passed through updateChangedFlags before it is handed back. The raw captured
        // bits are never passed on.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The order must match GroupBooksScreen exactly: the 25 captured values, then the
        // Composer, then the two rebuilt words. Several parameters share a type (five ints, many
        // Function1 values), so a swap would still compile but would feed in the wrong values.
        this.activity.GroupBooksScreen(this.editing, this.expanded, this.position, this.offset, this.count, this.mode, this.title, this.sortType, this.bookList, this.loading, this.onBackClick, this.onItemClick, this.onSearchClick, this.onSortClick, this.onItemLongClick, this.onItemCheckedChange, this.onSelectAllClick, this.onMoveClick, this.onDeleteClick, this.onEditClick, this.onShareClick, this.onAddClick, this.onCancelClick, this.content, this.onDismiss, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
