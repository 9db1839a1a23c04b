/*
 * Restart block shared by two item composables: a Review constructor sets classId 0 and replays
 * TimelineComponents.TimelineItem, while a CategoryContent2 constructor sets classId 1 and replays
 * TimelineComponents.TimelineCategoryItem. Both constructors take the same fifteen remaining
 * arguments in the same order, and invoke passes them through unchanged except for the changed
 * mask, which gets its low bit set before updateChangedFlags. The second invoke argument is
 * ignored.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

import androidx.compose.runtime.Composer;
import com.lorrovik.common.base.BaseModel;
import com.lorrovik.common.model.vo.CategoryContent2;
import com.lorrovik.common.model.vo.Review;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.cache2.ItemInfo;

public final class TimelineNoteLambda implements Function2 {
    // Selects which item composable this lambda restarts
    public final int classId;
    /**
     * Held as BaseModel so one field serves both overloads; invoke casts it back to the type
     * implied by classId, which only lines up because each constructor pairs its model type with
     * its classId.
     */
    public final BaseModel model;
    public final ItemInfo itemInfo;
    public final int position;
    public final int sectionIndex;
    public final TimelineMenuSpec menuSpec;
    public final int displayMode;
    public final boolean selectable;
    public final boolean expanded;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onMoreClick;
    public final Function1 onSelect;
    public final Function1 onExpand;
    public final Function1 onMenuItemClick;
    public final Function1 onToggle;
    public final int changed;

    /**
     * Parameter mapping: i is position, i2 sectionIndex, i3 displayMode, z selectable, z2
     * expanded, the Function0 values onClick, onLongClick, onMoreClick, the Function1 values
     * onSelect, onExpand, onMenuItemClick, onToggle, and i4 changed.
     */
    public TimelineNoteLambda(CategoryContent2 categoryContent2, ItemInfo itemInfo, int i, int i2, TimelineMenuSpec timelineMenuSpec, int i3, boolean z, boolean z2,
                              Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i4) {
        this.classId = 1;
        this.model = categoryContent2;
        this.itemInfo = itemInfo;
        this.position = i;
        this.sectionIndex = i2;
        this.menuSpec = timelineMenuSpec;
        this.displayMode = i3;
        this.selectable = z;
        this.expanded = z2;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onMoreClick = function03;
        this.onSelect = function1;
        this.onExpand = function12;
        this.onMenuItemClick = function13;
        this.onToggle = function14;
        this.changed = i4;
    }

    /**
     * Same mapping as the CategoryContent2 overload; only the model type and classId 0 differ, so
     * the two bodies must be kept in step if a field is added.
     */
    public TimelineNoteLambda(Review review, ItemInfo itemInfo, int i, int i2, TimelineMenuSpec timelineMenuSpec, int i3, boolean z, boolean z2,
                              Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i4) {
        this.classId = 0;
        this.model = review;
        this.itemInfo = itemInfo;
        this.position = i;
        this.sectionIndex = i2;
        this.menuSpec = timelineMenuSpec;
        this.displayMode = i3;
        this.selectable = z;
        this.expanded = z2;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onMoreClick = function03;
        this.onSelect = function1;
        this.onExpand = function12;
        this.onMenuItemClick = function13;
        this.onToggle = function14;
        this.changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only classId 0 reaches TimelineItem; every other value takes the default branch and
        // casts model to CategoryContent2.
        switch (this.classId) {
            case 0:
                // Argument order here matches TimelineCategoryItem below exactly, with the
                // Composer taken from obj and the mask from changed | 1 passed through
                // updateChangedFlags.
                TimelineComponents.TimelineItem(
                        (Review) this.model,
                        this.itemInfo,
                        this.position,
                        this.sectionIndex,
                        this.menuSpec,
                        this.displayMode,
                        this.selectable,
                        this.expanded,
                        this.onClick,
                        this.onLongClick,
                        this.onMoreClick,
                        this.onSelect,
                        this.onExpand,
                        this.onMenuItemClick,
                        this.onToggle,
                        (Composer) obj,
                        updateChangedFlags(this.changed | 1));
                break;
            default:
                TimelineComponents.TimelineCategoryItem(
                        (CategoryContent2) this.model,
                        this.itemInfo,
                        this.position,
                        this.sectionIndex,
                        this.menuSpec,
                        this.displayMode,
                        this.selectable,
                        this.expanded,
                        this.onClick,
                        this.onLongClick,
                        this.onMoreClick,
                        this.onSelect,
                        this.onExpand,
                        this.onMenuItemClick,
                        this.onToggle,
                        (Composer) obj,
                        updateChangedFlags(this.changed | 1));
                break;
        }
        // invoke must return an Object; Unit.INSTANCE is the Kotlin value for no result.
        return Unit.INSTANCE;
    }
}
