/*
 * Looks up the list entry at a given index whenever it is invoked, and returns null rather than
 * the entry.
 */
package com.lorrovik.solnoro.ui.book.press;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    public final List items;

    public ListItemGetter(SnapshotStateList items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        // The index arrives boxed as any Number and is narrowed with intValue; an index outside
        // the list makes get throw.
        this.items.get(((Number) indexArg).intValue());
        return null;
    }
}
