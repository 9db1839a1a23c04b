/*
 * Handles a tap on a chapter's expand arrow as a no-argument function that returns Unit. When no
 * expand/collapse state is held, it increments a shared integer counter and stores a new
 * ChapterStateHolder in the shared expanded-item state, carrying the chapter id, the direction and
 * the updated counter value. A collapse also records the items that follow this chapter, taken
 * from the list actions. An expand instead notifies the onExpand callback with the chapter id.
 */
package com.lorrovik.solnoro.ui.note.compose;

import androidx.compose.runtime.MutableState;
import com.lorrovik.common.model.vo.Chapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExpandToggleAction implements Function0 {
    public final ChapterListItemUiModel item;
    public final ChapterListActions listActions;
    public final ChapterItemCallbacks callbacks;
    public final MutableState expandedItem;
    public final MutableState pendingCount;

    public ExpandToggleAction(ChapterListItemUiModel chapterListItemUiModel, ChapterListActions chapterListActions, ChapterItemCallbacks chapterItemCallbacks, MutableState mutableState, MutableState mutableState2) {
        this.item = chapterListItemUiModel;
        this.listActions = chapterListActions;
        this.callbacks = chapterItemCallbacks;
        this.expandedItem = mutableState;
        this.pendingCount = mutableState2;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.semantics.Kkkkkkkk_2 semantics = ChapterExpandArrowKt.itemSemantics;
        MutableState expandedItemState = this.expandedItem;
        // Ignore the toggle while another expand/collapse is still running.
        if ((ChapterStateHolder) expandedItemState.getValue() == null) {
            MutableState countState = this.pendingCount;
            // The counter goes up before the holder is built, so the holder carries the new value.
            // For example, 3 becomes 4 and the holder stores 4.
            countState.setValue(((Number) countState.getValue()).intValue() + 1);
            ChapterListItemUiModel chapterListItemUiModel = this.item;
            boolean isExpanded = chapterListItemUiModel.isExpanded;
            Chapter chapter = chapterListItemUiModel.chapter;
            // The direction is the opposite of the item's stored state: an expanded item starts
            // collapsing, and a collapsed one starts expanding.
            if (isExpanded) {
                expandedItemState.setValue(new ChapterStateHolder(chapter.getId(), NoteType.Collapsing,
                        ChapterExpandArrowKt.getSubsequentItems(this.listActions.items,
                        chapterListItemUiModel), ((Number) countState.getValue()).intValue()));
            } else {
                expandedItemState.setValue(new ChapterStateHolder(chapter.getId(), NoteType.Expanding,
                        kotlin.collections.Wwwwwwwwwww_2.INSTANCE,
                        ((Number) countState.getValue()).intValue()));
                // Only the expand path calls a callback here. A collapse just records the
                // following items in the holder.
                this.callbacks.onExpand.invoke(chapter.getId());
            }
        }
        return Unit.INSTANCE;
    }
}
