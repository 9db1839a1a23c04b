/*
 * Renders one entry of a Compose lazy list of bookshelves. Given the item scope, index, Composer
 * and change flags, it looks up the Bookshelf at that index and draws it through
 * ComposeItems.renderItem with the reorder state and the shelf id. The row body is a nested
 * composable lambda built from TimeoutUtils, which receives the captured activity, group list,
 * index, scroll listener, callbacks and the selection and expansion states unchanged.
 */
package com.lorrovik.solnoro.ui.book.activity;

import compose.ComposeItems;
import lambdas.ComposableLambdas;
import app.phase.PhaseListener;
import androidx.compose.runtime.MutableState;
import com.lorrovik.common.model.vo.Bookshelf;
import sh.calvin.reorderable.Kkkkkkkkkkk_2;

import java.util.List;

public final class BookListContentLambda implements kotlin.jvm.functions.Function4 {

    public final BookSourceActivity activity;
    /** 对应 Kotlin 捕获自外层的局部变量/参数。 */
    public final PhaseListener scrollState;
    /** 对应 Kotlin 捕获自外层的局部变量/参数。 */
    public final Kkkkkkkkkkk_2 reorderableState;
    /** 对应 Kotlin 捕获自外层的局部变量/参数。 */
    public final List groupList;
    /** 对应 Kotlin 捕获自外层的局部变量/参数。 */
    public final List items;
    /** 对应 Kotlin 捕获自外层的局部变量/参数。 */
    public final String title;
    /** 对应 Kotlin 捕获自外层的局部变量/参数。 */
    public final boolean isSelectionMode;
    /** 对应 Kotlin 捕获自外层的局部变量/参数。 */
    public final kotlin.jvm.functions.Function1 onMove;
    /** 对应 Kotlin 捕获自外层的局部变量/参数。 */
    public final kotlin.jvm.functions.Function1 onItemClick;
    /** 对应 Kotlin 捕获自外层的局部变量/参数。 */
    public final kotlin.jvm.functions.Function1 onItemLongClick;
    /** 对应 Kotlin 捕获自外层的局部变量/参数。 */
    public final MutableState selectedIdsState;
    /** 对应 Kotlin 捕获自外层的局部变量/参数。 */
    public final MutableState expandedState;

    public BookListContentLambda(List list, Kkkkkkkkkkk_2 reorderableState, BookSourceActivity activity, List groupList, PhaseListener scrollState, kotlin.jvm.functions.Function1 onMove, boolean isSelectionMode, String title, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onItemLongClick, MutableState selectedIdsState, MutableState expandedState) {
        // The first constructor argument becomes items, the list that invoke indexes.
        this.items = list;
        this.reorderableState = reorderableState;
        this.activity = activity;
        this.groupList = groupList;
        this.scrollState = scrollState;
        this.onMove = onMove;
        this.isSelectionMode = isSelectionMode;
        this.title = title;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.selectedIdsState = selectedIdsState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object a0, Object a1, Object a2, Object a3) {
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope)a0;
        int index = ((Number) a1).intValue();
        androidx.compose.runtime.Composer $this$RenderLogicItem = (androidx.compose.runtime.Composer)a2;
        int i2 = ((Number) a3).intValue();
        int $dirty = i2;
        // When the caller has not already supplied change bits for items (mask 6), the Composer is
        // asked: 4 means changed and 2 means same. index gets 32 or 16 the same way under mask 48.
        if ((i2 & 6) == 0) {
            $dirty |= (((androidx.compose.runtime.ComposerImpl) $this$RenderLogicItem).changed(items) ? 4 : 2);
        }
        if ((i2 & 48) == 0) {
            $dirty |= (((androidx.compose.runtime.ComposerImpl) $this$RenderLogicItem).changed(index) ? 32 : 16);
        }
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) $this$RenderLogicItem;
        // With a3 = 0 and nothing changed, $dirty is 2|16 = 18 and 18 & 147 = 18, not 146, so the
        // first argument is true. It is false only when bits 2, 16 and 128 are set and bit 0 is
        // clear.
        if (composerImpl.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // index must lie within items and every element must be a Bookshelf, or this line
            // throws.
            Bookshelf logic = (Bookshelf) this.items.get(index);
            // startReplaceGroup and endReplaceGroup pair up inside this branch; the other branch
            // calls skipToGroupEnd instead, reusing the earlier output.
            composerImpl.startReplaceGroup(-1977130712);
            ComposeItems.renderItem(items, reorderableState, logic.getId(), null, true, null, ComposableLambdas.composableLambda(1314717061, new TimeoutUtils(activity, groupList, index, scrollState, onMove, isSelectionMode, title, onItemClick, onItemLongClick, selectedIdsState, expandedState), $this$RenderLogicItem), $this$RenderLogicItem, ($dirty & 14) | 1597440, 20);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
