/*
 * A composable content lambda that emits one selectable entry per integer in items and marks as
 * selected the entry whose position equals selectedIndex. For each position it remembers a
 * BookSelectorItemClick bound to that index and onSelect, then passes it, together with a
 * BookSelectorCountText label for the count, to
 * MultiplexFunction.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww. When the low two bits of the flags equal 2
 * and the composer's Wwwwwwwwwwwwwww check passes, it calls Wwwwwwwwwwwww and emits nothing. An
 * empty list emits no entries.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components;

import androidx.compose.foundation.gestures.MultiplexFunction;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class BookSelectorItemsContent implements kotlin.jvm.functions.Function2 {
    public final List<Integer> items;
    public final kotlin.jvm.functions.Function1<Integer, Unit> onSelect;
    public final int selectedIndex;

    public BookSelectorItemsContent(List<Integer> list, int i, kotlin.jvm.functions.Function1<? super Integer, Unit> callback) {
        this.items = list;
        this.selectedIndex = i;
        this.onSelect = (kotlin.jvm.functions.Function1<Integer, Unit>) callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2 composer = (androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.Wwwwwwwwwwwwwww()) {
            Iterator<Integer> it = this.items.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // If the running index has wrapped past Integer.MAX_VALUE and become negative,
                // CollectionChecks.throwIndexOverflow is called; the throw null after it keeps the
                // branch from falling through.
                if (i < 0) {
                    collections.CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                int count = ((Number) next).intValue();
                // Selection is by position, not by value: with items [3, 5, 3] and selectedIndex
                // 2, only the third entry is selected even though the first holds the same count,
                // and an index outside 0 to size-1 selects nothing.
                boolean selected = i == this.selectedIndex;
                composer.Kkkkkkkkkkkkkkkkkkkkkk(-1747504226);
                kotlin.jvm.functions.Function1<Integer, Unit> callback = this.onSelect;
                // A new click callback is built when the onSelect reference or this position
                // reports a change, or when the stored slot equals the
                // Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww value; otherwise the earlier
                // BookSelectorItemClick is reused.
                boolean changed = composer.Kkkkkkkkkkkkkkkkkkkkkkk(callback) | composer.Wwwwwwwwwwwwwwwwwwwwwwwww(i);
                Object remembered = composer.Wwwwwwwwwwwwwwwwwwwwwwwwwww();
                if (changed || remembered == androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                    remembered = new BookSelectorItemClick(i, callback);
                    composer.Wwwww(remembered);
                }
                composer.Wwwwww();
                // The index advances only after it has been used for the selected check and the
                // click callback, so each entry keeps its own zero-based position.
                i = i2;
                // The label is wrapped by ComposableLambdas.composableLambda under a fixed key,
                // and selected goes to both the entry and its label so the text weight and color
                // follow the same flag.
                MultiplexFunction.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(selected, (kotlin.jvm.functions.Function0) remembered, null, false, lambdas.ComposableLambdas.composableLambda(-792090728, new BookSelectorCountText(count, selected), composer), null, null, 0L, 0L, composer, 24576, 492);
            }
        } else {
            composer.Wwwwwwwwwwwww();
        }
        return Unit.INSTANCE;
    }
}
