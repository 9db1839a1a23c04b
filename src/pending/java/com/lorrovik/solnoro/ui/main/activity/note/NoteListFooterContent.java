/*
 * Restart lambda for a Compose call: it holds every argument of one NoteListContent call and, when
 * invoked with a composer, repeats that call with it. The Integer second argument is unboxed but
 * not used. The two changed masks come from a forced 1 and from the captured flags, each passed
 * through updateChangedFlags.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

/**
 * @func 以捕获的参数重新调用 NoteListContent
 */
public final class NoteListFooterContent implements Function2 {
    public final TagNoteListActivity activity;
    public final List $notes;
    public final String $keyword;
    public final SegmentedControlState $contentState;
    public final List $tags;
    public final androidx.compose.foundation.lazy.LazyListState $lazyListState;
    public final int $pageSize;
    public final int $pageIndex;
    public final boolean $hasMore;
    public final Set $selectedIds;
    public final float $topInset;
    public final float $bottomInset;
    /**
     * Second changed mask of the captured call, handed on through updateChangedFlags rather than
     * used raw.
     */
    public final int flags;

    public NoteListFooterContent(TagNoteListActivity activity, List notes, String keyword, SegmentedControlState contentState, List tags, androidx.compose.foundation.lazy.LazyListState lazyListState, int pageSize, int pageIndex, boolean hasMore, Set selectedIds, float topInset, float bottomInset, int mask, int flags) {
        this.activity = activity;
        this.$notes = notes;
        this.$keyword = keyword;
        this.$contentState = contentState;
        this.$tags = tags;
        this.$lazyListState = lazyListState;
        this.$pageSize = pageSize;
        this.$pageIndex = pageIndex;
        this.$hasMore = hasMore;
        this.$selectedIds = selectedIds;
        this.$topInset = topInset;
        this.$bottomInset = bottomInset;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int defaultFlag = TagNoteListActivity.DEFAULT_FLAG;
        // Bit 0 set, as Compose restart lambdas pass it, tells the callee this is a forced
        // recomposition rather than one it may skip.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        int flagsChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags);
        // Arguments go in the callee's parameter order; swapping two of the same type, such as the
        // two insets or the page ints, would compile but feed wrong values.
        this.activity.NoteListContent(this.$notes, this.$keyword, this.$contentState, this.$tags, this.$lazyListState, this.$pageSize, this.$pageIndex, this.$hasMore, this.$selectedIds, this.$topInset, this.$bottomInset, composer, changedFlags, flagsChanged);
        return Unit.INSTANCE;
    }

}
