/*
 * Replays a call to the activity's note list content composable when Compose restarts its scope.
 * The constructor captures the activity, every content argument and three Compose bookkeeping
 * ints. Invoke calls the activity's NoteListContent with the same values and adjusted change
 * flags.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoteListScreenLambda implements Function2 {

    public final TagNoteListActivity activity;
    public final Modifier modifier;
    public final List noteList;
    public final String searchQuery;
    public final List tagList;
    public final SegmentedControlState segmentedState;
    public final LazyListState listState;
    public final int selectedIndex;
    public final int totalCount;
    public final boolean multiSelect;
    public final Set selectedIds;
    public final float topPadding;
    public final float bottomPadding;
    /**
     * The changed, changed1 and defaults fields come from the original call: two words of change
     * flags and a mask of the parameters that took default values.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public NoteListScreenLambda(
            TagNoteListActivity activity,
            Modifier modifier,
            List noteList,
            String searchQuery,
            List tagList,
            SegmentedControlState segmentedState,
            LazyListState listState,
            int selectedIndex,
            int totalCount,
            boolean multiSelect,
            Set selectedIds,
            float topPadding,
            float bottomPadding,
            int changed,
            int changed1,
            int defaults) {
        this.activity = activity;
        this.modifier = modifier;
        this.noteList = noteList;
        this.searchQuery = searchQuery;
        this.tagList = tagList;
        this.segmentedState = segmentedState;
        this.listState = listState;
        this.selectedIndex = selectedIndex;
        this.totalCount = totalCount;
        this.multiSelect = multiSelect;
        this.selectedIds = selectedIds;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is unboxed and discarded, because the flags captured at
        // construction are used instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = TagNoteListActivity.DEFAULT_FLAG;
        // Only the first flag word is ORed with 1 to force recomposition, so a changed value of 6
        // becomes 7 and 0 becomes 1. The second word passes through updateChangedFlags with no bit
        // forced, and defaults is passed as it was recorded.
        this.activity.NoteListContent(this.modifier, this.noteList, this.searchQuery, this.tagList, this.segmentedState, this.listState, this.selectedIndex, this.totalCount, this.multiSelect, this.selectedIds, this.topPadding, this.bottomPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
