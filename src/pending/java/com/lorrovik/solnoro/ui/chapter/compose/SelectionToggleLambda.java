/*
 * Takes a parent id and a chapter id, both unboxed from Numbers, and changes the shared
 * MutableState only when it holds a PreparingCollapseState. The new value is a copy whose
 * completed-parent set is the value Kkkkkkkkkkkkkkkkkkkkkkk.Illllllllllllllllllllllllllll returns
 * for the current set and the chapter id.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.Kkkkkkkkkkkkkkkkkkkkkkk;
import kotlin.jvm.functions.Function2;

import java.util.Set;

public final class SelectionToggleLambda implements Function2 {

    public final MutableState selectionState;

    public SelectionToggleLambda(MutableState mutableState) {
        this.selectionState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long parentId = ((Number) obj).longValue();
        long chapterId = ((Number) obj2).longValue();
        MutableState mutableState = this.selectionState;
        OrganizerItem item = (OrganizerItem) mutableState.getValue();
        // Any other OrganizerItem, or a null value, yields null here, so the call leaves the state
        // untouched.
        PreparingCollapseState preparing = (PreparingCollapseState) ((!(item instanceof PreparingCollapseState) ? null : item));
        // Adds the chapter id once, only while the matching parent is being prepared.
        if (preparing != null) {
            Set set = preparing.completedParentIds;
            // The contains check means a chapter id that is already present writes no new state.
            if (preparing.session.parentId == parentId && !set.contains(Long.valueOf(chapterId))) {
                mutableState.setValue(PreparingCollapseState.copy$default(preparing, null, Kkkkkkkkkkkkkkkkkkkkkkk.Illllllllllllllllllllllllllll(set, Long.valueOf(chapterId)), 11));
            }
        }
        return Unit.INSTANCE;
    }
}
