/*
 * Supplies the content of each cell in a lazy grid of books. For each grid index the runtime
 * passes in, it reads the SortableItem at that position in books, decides whether the item may be
 * dragged, and builds a GroupBookReorderItem that carries the captured flags and click callbacks.
 * That content is remembered through ContentLambdas.Factory and passed to ReorderableItems.item
 * together with reorderableState and the item's key, so each cell is identified by its key rather
 * than its position. Every field except books and reorderableState is passed straight into
 * GroupBookReorderItem.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import java.util.List;

public final class GroupBookGridItem implements kotlin.jvm.functions.Function4 {
    /**
     * Indexed directly by grid position, so its size must cover every index the grid asks for.
     */
    public final List books;
    /**
     * Dragging is allowed only for unpinned items and only when this is true; it is also passed on
     * unchanged to the cell content.
     */
    public final boolean pinDraggable;
    public final sh.calvin.reorderable.Kkkkkkkkkkkkkkkk_2 reorderableState;
    public final boolean reorderEnabled;
    public final app.phase.PhaseListener phaseListener;
    public final kotlin.jvm.functions.Function0 dragCallback;
    public final androidx.compose.runtime.MutableState expandedState;
    public final int spanCount;
    public final int spacing;
    public final String groupName;
    public final boolean compact;
    public final GroupBooksActivity activity;
    public final xo.Callback onBookClick;
    public final List pinnedBooks;
    public final int index;
    public final xo.Callback onPinClick;
    public final kotlin.jvm.functions.Function0 onUnpinClick;
    public final kotlin.jvm.functions.Function0 onMoveClick;
    public final xo.Callback onSelectClick;
    public final xo.Callback onLongPressClick;
    public final xo.Callback onEditClick;
    public final xo.Callback onDeleteClick;
    public final xo.Callback onRenameClick;
    public final xo.Callback onShareClick;
    public final xo.Callback onHideClick;
    public final kotlin.jvm.functions.Function2 onSortClick;
    public final xo.Callback onMenuClick;

    public GroupBookGridItem(List books, boolean pinDraggable, sh.calvin.reorderable.Kkkkkkkkkkkkkkkk_2 reorderableState, boolean reorderEnabled, app.phase.PhaseListener phaseListener, kotlin.jvm.functions.Function0 dragCallback, androidx.compose.runtime.MutableState expandedState, int spanCount, int spacing, String groupName, boolean compact, GroupBooksActivity groupBooksActivity, xo.Callback onBookClick, List pinnedBooks, int index, xo.Callback onPinClick, kotlin.jvm.functions.Function0 onUnpinClick, kotlin.jvm.functions.Function0 onMoveClick, xo.Callback onSelectClick, xo.Callback onLongPressClick, xo.Callback onEditClick, xo.Callback onDeleteClick, xo.Callback onRenameClick, xo.Callback onShareClick, xo.Callback onHideClick, kotlin.jvm.functions.Function2 onSortClick, xo.Callback onMenuClick) {
        this.books = books;
        this.pinDraggable = pinDraggable;
        this.reorderableState = reorderableState;
        this.reorderEnabled = reorderEnabled;
        this.phaseListener = phaseListener;
        this.dragCallback = dragCallback;
        this.expandedState = expandedState;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.groupName = groupName;
        this.compact = compact;
        this.activity = groupBooksActivity;
        this.onBookClick = onBookClick;
        this.pinnedBooks = pinnedBooks;
        this.index = index;
        this.onPinClick = onPinClick;
        this.onUnpinClick = onUnpinClick;
        this.onMoveClick = onMoveClick;
        this.onSelectClick = onSelectClick;
        this.onLongPressClick = onLongPressClick;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.onRenameClick = onRenameClick;
        this.onShareClick = onShareClick;
        this.onHideClick = onHideClick;
        this.onSortClick = onSortClick;
        this.onMenuClick = onMenuClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwww_2 itemScope = (androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwww_2) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Record whether the item scope and the index changed since the last composition
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((androidx.compose.runtime.ComposerImpl) composer).changed(itemScope) ? 4 : 2;
        }
        // Bits 16 and 32 do the same for the index: 32 means changed, 16 means unchanged.
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((androidx.compose.runtime.ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // 147 masks bits 1, 2, 16 and 128. The first argument is false only when the result is
        // exactly 146, meaning both parameters are unchanged, bit 128 is set and the force bit is
        // clear; e.g. 2|16|128 gives 146, while adding 1 gives 147. Only in that case may the
        // composer skip this cell and keep its previous output.
        if (!composerImpl.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            composerImpl.skipToGroupEnd();
            // The early return comes before startReplaceGroup, so no group is left open.
            return kotlin.Unit.INSTANCE;
        }
        // Throws IndexOutOfBoundsException if intValue is outside books.
        com.lorrovik.common.model.vo.SortableItem item = (com.lorrovik.common.model.vo.SortableItem) this.books.get(intValue);
        composerImpl.startReplaceGroup(-601248097);
        // E.g. with pinDraggable true, an unpinned item gives true and a pinned item gives false;
        // with pinDraggable false every item gives false.
        boolean z = this.pinDraggable && !item.isPinned();
        String key = item.getKey();
        GroupBookReorderItem reorderItem = new GroupBookReorderItem(this.reorderEnabled, z, this.phaseListener, this.dragCallback, this.expandedState, this.spanCount, this.spacing, item, this.groupName, this.compact, this.activity, this.pinDraggable, this.onBookClick, this.pinnedBooks, this.index, this.onPinClick, this.onUnpinClick, this.onMoveClick, this.onSelectClick, this.onLongPressClick, this.onEditClick, this.onDeleteClick, this.onRenameClick, this.onShareClick, this.onHideClick, this.onSortClick, this.onMenuClick);
        // The content holder is remembered under a fixed key, so the same holder is reused across
        // recompositions instead of being recreated each time.
        ContentLambdas.Holder content = ContentLambdas.Factory.remember(810157515, reorderItem, composer);
        // intValue2 & 14 passes on only itemScope's changed bits; z goes both here and into the
        // cell content.
        x4.ReorderableItems.item(itemScope, this.reorderableState, key, null, z, null, content, composer, intValue2 & 14 | 1572864);
        // Closes the group opened at startReplaceGroup; both sit on the same path after the skip
        // check.
        composerImpl.endReplaceGroup();
        return kotlin.Unit.INSTANCE;
    }
}
