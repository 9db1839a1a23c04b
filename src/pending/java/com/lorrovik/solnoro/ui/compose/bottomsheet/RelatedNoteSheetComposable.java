/*
 * Function taking a Composer and an int that calls one of three composables with stored arguments,
 * ignoring its second argument. Each constructor puts its arguments in the shared generic fields
 * and fixes kind: 0 for BottomSheetComposables.OptionSheet, 1 for YearMonthPickerSheet and 2 for
 * the activity's RelatedNoteList. invoke casts the fields back to the types that kind stored,
 * passes one flags value through RecomposeScopeImplKt.updateChangedFlags after ORing in 1, and
 * makes the matching call.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState;
import com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class RelatedNoteSheetComposable implements Function2 {
    // Selects which composable is invoked
    public final int kind;
    /**
     * Int argument passed through unchanged: second to OptionSheet, first to YearMonthPickerSheet,
     * fourth to RelatedNoteList.
     */
    public final int position;
    /**
     * String for kinds 0 and 2, the first YearMonth2 for kind 1.
     */
    public final Comparable title;
    /**
     * String for kind 0, the second YearMonth2 for kind 1, the activity for kind 2.
     */
    public final Object holder;
    /**
     * List for kinds 0 and 2, Set for kind 1.
     */
    public final Collection items;
    /**
     * SheetState for kind 0, second Set for kind 1, Modifier for kind 2.
     */
    public final Object extra;
    /**
     * Updated as the flags value for kinds 0 and 2, but passed raw as an ordinary argument for
     * kind 1.
     */
    public final int changedFlags;
    /**
     * Function1 for kinds 0 and 1, LazyListState for kind 2.
     */
    public final Object callback;
    /**
     * Function0 for kind 0, the second Function1 for kind 1, SegmentedControlState for kind 2.
     */
    public final Object payload;
    /**
     * Passed unchanged as the last argument for kinds 0 and 2; for kind 1 it is the value that
     * gets updated.
     */
    public final int extraFlags;

    public RelatedNoteSheetComposable(RelatedNoteListActivity activity, Modifier modifier, List list, String s,
            int i, SegmentedControlState segmentedControlState, LazyListState lazyListState, int i1, int i2) {
        this.kind = 2;
        this.holder = activity;
        this.extra = modifier;
        this.items = list;
        this.title = s;
        this.position = i;
        this.payload = segmentedControlState;
        this.callback = lazyListState;
        this.changedFlags = i1;
        this.extraFlags = i2;
    }

    /**
     * Here i1 is a plain YearMonthPickerSheet argument and i2 is the flags value invoke updates,
     * the reverse of the other two kinds.
     */
    public RelatedNoteSheetComposable(int i, YearMonth2 yearMonth, YearMonth2 yearMonth1, Set set, Set set1, int i1,
            Function1 callback1, Function1 callback2, int i2) {
        this.kind = 1;
        this.position = i;
        this.title = yearMonth;
        this.holder = yearMonth1;
        this.items = set;
        this.extra = set1;
        this.changedFlags = i1;
        this.callback = callback1;
        this.payload = callback2;
        this.extraFlags = i2;
    }

    public RelatedNoteSheetComposable(String s, int i, List list, String s1, SheetState sheetState, Function0 action,
            Function1 callback1, int i1, int i2) {
        this.kind = 0;
        this.title = s;
        this.position = i;
        this.items = list;
        this.holder = s1;
        this.extra = sheetState;
        this.payload = action;
        this.callback = callback1;
        this.changedFlags = i1;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int flags = this.changedFlags;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                String s = (String) this.title;
                List list = (List) this.items;
                String s1 = (String) this.holder;
                SheetState sheetState = (SheetState) this.extra;
                Function0 action = (Function0) this.payload;
                Function1 callback1 = (Function1) this.callback;
                Composer composer = (Composer) obj;
                // ORing 1 sets the lowest bit before the update, so stored flags 6 become 7.
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BottomSheetComposables.OptionSheet(s, this.position, list, s1, sheetState, action, callback1,
                        composer, updated, this.extraFlags);
                return unit;
            }
            case 1: {
                YearMonth2 yearMonth = (YearMonth2) this.title;
                YearMonth2 yearMonth1 = (YearMonth2) this.holder;
                Set set = (Set) this.items;
                Set set1 = (Set) this.extra;
                Function1 callback1 = (Function1) this.callback;
                Function1 callback2 = (Function1) this.payload;
                Composer composer = (Composer) obj;
                // Kind 1 updates extraFlags instead, so extraFlags 0 becomes 1 while changedFlags
                // goes in unchanged.
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 1);
                BottomSheetComposables.YearMonthPickerSheet(this.position, yearMonth, yearMonth1, set, set1,
                        this.changedFlags, callback1, callback2, composer, updated);
                return unit;
            }
            // Handles kind 2 and any other kind value.
            default: {
                RelatedNoteListActivity activity = (RelatedNoteListActivity) this.holder;
                Modifier modifier = (Modifier) this.extra;
                List list = (List) this.items;
                String s = (String) this.title;
                SegmentedControlState segmentedControlState = (SegmentedControlState) this.payload;
                LazyListState lazyListState = (LazyListState) this.callback;
                Composer composer = (Composer) obj;
                int index = RelatedNoteListActivity.initialIndex;
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                activity.RelatedNoteList(modifier, list, s, this.position, segmentedControlState, lazyListState,
                        composer, updated, this.extraFlags);
                return unit;
            }
        }
    }
}
