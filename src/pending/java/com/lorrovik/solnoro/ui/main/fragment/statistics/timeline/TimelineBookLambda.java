/*
 * Captures every argument of one TimelineComponents.TimelineBookItem call so Compose can run that
 * call again as a restart block. Compose calls invoke with the Composer first; the second argument
 * is ignored, and the stored changed mask is reused with its low bit set.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

import androidx.compose.runtime.Composer;
import com.lorrovik.common.model.vo.BookItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.cache2.ItemInfo;

public final class TimelineBookLambda implements Function2 {
    public final BookItem item;
    public final ItemInfo itemInfo;
    public final TimelineMenuSpec menuSpec;
    public final int position;
    public final boolean selectable;
    public final boolean expanded;
    public final int displayMode;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onMoreClick;
    public final Function1 onSelect;
    public final Function1 onExpand;
    public final Function1 onMenuItemClick;
    /**
     * Bit mask of which parameters changed at the original call site; invoke ORs in 1 and passes
     * the result through updateChangedFlags rather than using it as stored.
     */
    public final int changed;

    /**
     * Positional arguments map in order: i to position, z to selectable, z2 to expanded, i2 to
     * displayMode, the three Function0 values to onClick, onLongClick and onMoreClick, the three
     * Function1 values to onSelect, onExpand and onMenuItemClick, and i3 to changed.
     */
    public TimelineBookLambda(BookItem bookItem, ItemInfo itemInfo, TimelineMenuSpec timelineMenuSpec, int i, boolean z, boolean z2, int i2,
                              Function0 function0, Function0 function02, Function0 function03,
                              Function1 function1, Function1 function12, Function1 function13, int i3) {
        this.item = bookItem;
        this.itemInfo = itemInfo;
        this.menuSpec = timelineMenuSpec;
        this.position = i;
        this.selectable = z;
        this.expanded = z2;
        this.displayMode = i2;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onMoreClick = function03;
        this.onSelect = function1;
        this.onExpand = function12;
        this.onMenuItemClick = function13;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimelineComponents.TimelineBookItem(
                this.item,
                this.itemInfo,
                this.menuSpec,
                this.position,
                this.selectable,
                this.expanded,
                this.displayMode,
                this.onClick,
                this.onLongClick,
                this.onMoreClick,
                this.onSelect,
                this.onExpand,
                this.onMenuItemClick, (Composer) obj, updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
