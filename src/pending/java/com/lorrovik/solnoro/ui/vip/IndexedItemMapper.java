/*
 * Function that maps a numeric index to the result of a two-argument transform applied to that
 * index and the list element at that position.
 */
package com.lorrovik.solnoro.ui.vip;

import androidx.compose.foundation.text.selection.Illlllllllllllll_2;

import java.util.List;

public final class IndexedItemMapper implements lm.Wwwwwwwwwwwwwwwwwwwwwww_2 {
    public final List items;
    public final lm.Wwwwwwwwwwwwwwwwwww_2 transform;

    public IndexedItemMapper(Illlllllllllllll_2 transform, List list) {
        this.transform = transform;
        this.items = list;
    }

    @Override
    public final Object invoke(Object index) {
        // Any Number is accepted and truncated to int; for example, 2.7 becomes index 2, and an
        // index outside the list makes get throw IndexOutOfBoundsException.
        int intValue = ((Number) index).intValue();
        Integer valueOf = Integer.valueOf(intValue);
        return this.transform.invoke(valueOf, this.items.get(intValue));
    }
}
