/*
 * Restart lambda that stores the arguments of one renderNoteList call and repeats the call with
 * the composer Compose supplies. It passes a single changed mask, always the forced value, so no
 * changed bits from the first call carry over.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

/**
 * @func 以捕获的参数重新调用 renderNoteList
 */
public final class NoteListHeaderContent implements Function2 {
    public final TagNoteListActivity activity;
    public final List $notes;
    public final SegmentedControlState $contentState;
    public final androidx.compose.foundation.lazy.LazyListState $lazyListState;
    public final List $tags;
    public final int $selectedIndex;
    public final int $pageSize;
    public final boolean $isExpanded;
    public final Set $selectedIds;
    public final float $topInset;
    public final float $bottomInset;

    /**
     * Stores the captured values in the order renderNoteList takes them; selectedIndex and
     * pageSize share a type, as do the two insets, so their order matters.
     */
    public NoteListHeaderContent(TagNoteListActivity activity, List notes, SegmentedControlState contentState, androidx.compose.foundation.lazy.LazyListState lazyListState, List tags, int selectedIndex, int pageSize, boolean isExpanded, Set selectedIds, float topInset, float bottomInset, int mask) {
        this.activity = activity;
        this.$notes = notes;
        this.$contentState = contentState;
        this.$lazyListState = lazyListState;
        this.$tags = tags;
        this.$selectedIndex = selectedIndex;
        this.$pageSize = pageSize;
        this.$isExpanded = isExpanded;
        this.$selectedIds = selectedIds;
        this.$topInset = topInset;
        this.$bottomInset = bottomInset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int defaultFlag = TagNoteListActivity.DEFAULT_FLAG;
        // Only bit 0 is set, which asks renderNoteList to run its body instead of skipping.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The Integer argument read above plays no part here; the composer is the only value that
        // differs between replays.
        this.activity.renderNoteList(this.$notes, this.$contentState, this.$lazyListState, this.$tags, this.$selectedIndex, this.$pageSize, this.$isExpanded, this.$selectedIds, this.$topInset, this.$bottomInset, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
