/*
 * Builds the composable content of one cell in a reorderable lazy grid of reading summaries. Given
 * the grid item scope and an index, it looks up the item in the captured list and decides whether
 * the cell may be dragged. It then hands the item's key and a content lambda built from
 * BookReorderableItem to ViewFinder.Content. The other captured settings and callbacks pass
 * unchanged into BookReorderableItem, and Compose change bits decide whether the cell recomposes
 * or is skipped.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import com.lorrovik.common.model.vo.ReadingSummaryItem;
import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaKt;
import java.util.List;
import app.phase.PhaseListener;
import imageloader.ViewFinder;
import sh.calvin.reorderable.ReorderableLazyGridState;

public final class BookListItemContent2 implements kotlin.jvm.functions.Function4 {
    public final List $items;
    public final boolean $dragEnabled;
    public final ReorderableLazyGridState $reorderableState;
    public final boolean $editable;
    public final PhaseListener $scope;
    public final kotlin.jvm.functions.Function0 $onMove;
    public final androidx.compose.runtime.MutableState $isDragging;
    public final int $columnCount;
    public final int $spanCount;
    /**
     * Passed on to BookReorderableItem; it is separate from the per-item key that each
     * ReadingSummaryItem supplies.
     */
    public final String $key;
    public final DefaultBookListFragment $fragment;
    public final kotlin.jvm.functions.Function1 $onDragStart;
    public final int $selectedCount;
    public final kotlin.jvm.functions.Function1 $onDragEnd;
    public final kotlin.jvm.functions.Function0 $onSelect;
    public final kotlin.jvm.functions.Function0 $onUnselect;
    public final kotlin.jvm.functions.Function1 $onLongPress;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final kotlin.jvm.functions.Function1 $onPin;
    public final int $sortOrder;
    public final kotlin.jvm.functions.Function1 $onReorder;
    public final List $pinnedItems;
    public final kotlin.jvm.functions.Function1 $onDelete;
    public final kotlin.jvm.functions.Function1 $onEdit;
    public final kotlin.jvm.functions.Function1 $onShare;
    public final kotlin.jvm.functions.Function1 $onMoveUp;
    public final kotlin.jvm.functions.Function1 $onMoveDown;
    public final kotlin.jvm.functions.Function4 $onRefresh;

    public BookListItemContent2(final List items, final boolean dragEnabled, final ReorderableLazyGridState reorderableState, final boolean editable, final PhaseListener scope, final kotlin.jvm.functions.Function0 onMove, final androidx.compose.runtime.MutableState isDragging, final int columnCount, final int spanCount, final String key, final DefaultBookListFragment fragment, final kotlin.jvm.functions.Function1 onDragStart, final int selectedCount, final kotlin.jvm.functions.Function1 onDragEnd, final kotlin.jvm.functions.Function0 onSelect, final kotlin.jvm.functions.Function0 onUnselect, final kotlin.jvm.functions.Function1 onLongPress, final kotlin.jvm.functions.Function1 onClick, final kotlin.jvm.functions.Function1 onPin, final int sortOrder, final kotlin.jvm.functions.Function1 onReorder, final List pinnedItems, final kotlin.jvm.functions.Function1 onDelete, final kotlin.jvm.functions.Function1 onEdit, final kotlin.jvm.functions.Function1 onShare, final kotlin.jvm.functions.Function1 onMoveUp, final kotlin.jvm.functions.Function1 onMoveDown, final kotlin.jvm.functions.Function4 onRefresh) {
        $items = items;
        $dragEnabled = dragEnabled;
        $reorderableState = reorderableState;
        $editable = editable;
        $scope = scope;
        $onMove = onMove;
        $isDragging = isDragging;
        $columnCount = columnCount;
        $spanCount = spanCount;
        $key = key;
        $fragment = fragment;
        $onDragStart = onDragStart;
        $selectedCount = selectedCount;
        $onDragEnd = onDragEnd;
        $onSelect = onSelect;
        $onUnselect = onUnselect;
        $onLongPress = onLongPress;
        $onClick = onClick;
        $onPin = onPin;
        $sortOrder = sortOrder;
        $onReorder = onReorder;
        $pinnedItems = pinnedItems;
        $onDelete = onDelete;
        $onEdit = onEdit;
        $onShare = onShare;
        $onMoveUp = onMoveUp;
        $onMoveDown = onMoveDown;
        $onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object item, Object index, Object $composer, Object $changed) {
        LazyGridItemScope item2 = (LazyGridItemScope) item;
        int it = ((Number) index).intValue();
        Composer $composer2 = (Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        // Mark which parameters (item scope, index) changed since the last composition
        int $dirty = $changed2;
        // When the caller left the item-scope bits (mask 6) at zero, the composer decides: 4 marks
        // the scope changed, 2 marks it the same as last time.
        if (($changed2 & 6) == 0) {
            $dirty |= ((ComposerImpl) $composer2).changed(item2) ? 4 : 2;
        }
        // The index uses the bits under mask 48 the same way: 32 means changed and 16 unchanged,
        // so an index of 3 composed again at 3 adds 16.
        if (($changed2 & 48) == 0) {
            $dirty |= ((ComposerImpl) $composer2).changed(it) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) $composer2;
        // Skips only when the masked value equals 146: both arguments unchanged (2 and 16), plus
        // bit 128 from the caller, with bit 0 clear. A $changed of 128 with nothing changed gives
        // 146 and skips, while a $changed of 0 gives 18 and still runs.
        if (composerImpl.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // The index must lie within $items, and the cast expects every element to be a
            // ReadingSummaryItem.
            ReadingSummaryItem item3 = (ReadingSummaryItem) $items.get(it);
            // This replace group has to be closed by endReplaceGroup below before the method
            // returns.
            composerImpl.startReplaceGroup(-75568728);
            // Pinned items never drag. Only drag enabled together with an unpinned item gives
            // true, so an enabled drag on a pinned item still gives false.
            final boolean canDrag = (!$dragEnabled || item3.isPinned()) ? false : true;
            String key = item3.getKey();
            // Passes canDrag and this cell's item along with the captured callbacks, so the
            // content uses the same drag decision that ViewFinder.Content receives.
            ComposableLambda content = ComposableLambdaKt.composableLambda(-1939370060, new BookReorderableItem(
                    $editable, canDrag, $scope, $onMove,
                    $isDragging, item3, $columnCount, $spanCount,
                    $key, $fragment, $dragEnabled, $onDragStart,
                    $selectedCount, $onDragEnd, $onSelect, $onUnselect,
                    $onLongPress, $onClick, $onPin, $sortOrder,
                    $onReorder, $pinnedItems, $onDelete,
                    $onEdit, $onShare, $onMoveUp, $onMoveDown,
                    $onRefresh
            ), $composer2);

            // The item's own key, not the captured $key, identifies the cell to the reorderable
            // state, and $dirty & 0x0e forwards only the item-scope change bits.
            ViewFinder.Content(
                    item2,
                    $reorderableState,
                    key,
                    null,
                    canDrag,
                    null,
                    content,
                    $composer2,
                    $dirty & 0x0e | 0x00180000);

            composerImpl.endReplaceGroup();
        } else {
            // When skipped, the output from the previous composition stays in place and the cell
            // is not rebuilt.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
