/*
 * Reads the element at a given index of a snapshot state list and returns null, doing the same
 * read whatever the kind value.
 */
package com.lorrovik.solnoro.ui.book.author;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;

public final class SnapshotListItemGetter implements Function1 {
    public final int kind;
    public final SnapshotStateList list;

    public SnapshotListItemGetter(SnapshotStateList list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        switch (kind) {
            case 0:
                // The argument must be a Number, and its int value must lie within the list's
                // bounds or get throws.
                int intValue = ((Number) index).intValue();
                list.get(intValue);
                break;
            default:
                int intValue2 = ((Number) index).intValue();
                list.get(intValue2);
                break;
        }
        return null;
    }
}
