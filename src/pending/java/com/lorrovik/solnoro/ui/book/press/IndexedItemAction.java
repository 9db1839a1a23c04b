/*
 * Turns a two-argument item renderer into a one-argument index callback: given an index, it
 * fetches that entry from the list and passes both the index and the entry on, returning whatever
 * the renderer returns.
 */
package com.lorrovik.solnoro.ui.book.press;

import androidx.compose.foundation.gestures.IIlllll_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedItemAction implements Function1 {
    public final Function2 itemContent;
    public final List items;

    public IndexedItemAction(IIlllll_2 itemContent, SnapshotStateList items) {
        this.itemContent = itemContent;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        Integer boxedIndex = index;
        // The list is read at call time, so the entry reflects the list as it is then, and an
        // index past the end makes get throw.
        Object itemState = this.items.get(index);
        return this.itemContent.invoke(boxedIndex, itemState);
    }
}
