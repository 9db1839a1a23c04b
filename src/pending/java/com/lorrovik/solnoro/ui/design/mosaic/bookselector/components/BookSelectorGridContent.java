/*
 * A two-argument Compose lambda with the same fields and behavior as BookSelectorGridBody: it
 * calls YearSelectorBar.YearSelectorBar with the captured list, selected index, onSelect callback,
 * modifier and $flags. The composer comes from the first argument, the second argument is ignored,
 * and the captured $changed is forwarded with the value 1 OR-ed in and then passed through
 * ChangedFlags.updateChangedFlags.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components;

import java.util.List;

import kotlin.Unit;
import recompose.ChangedFlags;

public final class BookSelectorGridContent implements kotlin.jvm.functions.Function2 {
    public final int $changed;
    public final int $flags;
    public final List items;
    public final androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2 modifier;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int selectedIndex;

    /**
     * The arguments are stored in constructor order, but invoke passes them to YearSelectorBar as
     * index, changed, flags, composer, modifier, list, callback, so reordering one side means
     * updating the other.
     */
    public BookSelectorGridContent(List list, int i, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2 modifier, int i2, int i3) {
        this.items = list;
        this.selectedIndex = i;
        this.onSelect = function1;
        this.modifier = modifier;
        this.$changed = i2;
        this.$flags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2 composer = (androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2) obj;
        ((Integer) obj2).intValue();
        List list = this.items;
        int i = this.selectedIndex;
        kotlin.jvm.functions.Function1 callback = this.onSelect;
        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2 modifier = this.modifier;
        // For example, $changed 2 is forwarded as 3, and 3 stays 3, before updateChangedFlags is
        // applied.
        int i2 = this.$changed;
        // Re-run the composable with the forced-change bit set.
        YearSelectorBar.YearSelectorBar(i, ChangedFlags.updateChangedFlags(i2 | 1), this.$flags, composer, modifier, list, callback);
        return Unit.INSTANCE;
    }
}
