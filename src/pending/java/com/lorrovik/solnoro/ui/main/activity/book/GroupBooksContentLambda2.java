/*
 * Captures every argument of one GroupBooksContent call, including the selection list and all
 * three flag words, so the content can be recomposed later with the same inputs. The constructor
 * only stores values. invoke takes the Composer from its first argument, rebuilds the three flag
 * words and calls GroupBooksContent on the captured activity, then returns Unit. Unlike the screen
 * lambda in this package, this one keeps selectedList and stores its first flag word instead of
 * using a constant.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that recomposes GroupBooksActivity.GroupBooksContent with the captured arguments.
public final class GroupBooksContentLambda2 implements Function2 {
    public final GroupBooksActivity activity;
    public final List bookList;
    public final int position;
    public final int offset;
    public final int count;
    public final String title;
    public final int mode;
    /**
     * Only the reference is stored, not a copy. Any change the owner makes to the list later is
     * seen when the call is repeated.
     */
    public final List selectedList;
    public final boolean editing;
    public final boolean expanded;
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
     * There is one stored word for each trailing int parameter of GroupBooksContent. Each word is
     * kept exactly as received and is adjusted only inside invoke.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Every parameter, including all three flag words, is stored unchanged. Nothing is validated,
     * so null values pass straight through to GroupBooksContent.
     */
    public GroupBooksContentLambda2(GroupBooksActivity activity, List bookList, int position, int offset, int count, String title, int mode, List selectedList, boolean editing, boolean expanded, boolean loading, kotlin.jvm.functions.Function1 onBackClick, kotlin.jvm.functions.Function0 onItemClick, kotlin.jvm.functions.Function1 onSearchClick, kotlin.jvm.functions.Function1 onSortClick, kotlin.jvm.functions.Function0 onItemLongClick, kotlin.jvm.functions.Function0 onItemCheckedChange, kotlin.jvm.functions.Function1 onSelectAllClick, kotlin.jvm.functions.Function1 onMoveClick, kotlin.jvm.functions.Function1 onDeleteClick, kotlin.jvm.functions.Function1 onEditClick, kotlin.jvm.functions.Function1 onShareClick, kotlin.jvm.functions.Function1 onAddClick, kotlin.jvm.functions.Function1 onCancelClick, Function2 content, kotlin.jvm.functions.Function1 onDismiss, int changed, int changed1, int changed2) {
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing with 1 sets bit 0 of the first word and keeps the bits captured from the original
        // call. For example, a captured value of 6 becomes 7 before updateChangedFlags sees it. In
        // the Compose flag layout, that bit makes the rerun execute instead of skipping.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second and third words get no extra bit. They are only passed through
        // updateChangedFlags, exactly as the first word is after its OR.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The order must match GroupBooksContent: bookList, the three ints and title, mode,
        // selectedList, the three booleans, the callbacks and content, the Composer, and finally
        // the three rebuilt words. This order differs from GroupBooksScreen, where editing and
        // expanded come first, so the two calls cannot share an argument list.
        this.activity.GroupBooksContent(this.bookList, this.position, this.offset, this.count, this.title, this.mode, this.selectedList, this.editing, this.expanded, this.loading, this.onBackClick, this.onItemClick, this.onSearchClick, this.onSortClick, this.onItemLongClick, this.onItemCheckedChange, this.onSelectAllClick, this.onMoveClick, this.onDeleteClick, this.onEditClick, this.onShareClick, this.onAddClick, this.onCancelClick, this.content, this.onDismiss, composer, updatedChanged, updatedChanged1, updatedChanged2);
        return Unit.INSTANCE;
    }
}
