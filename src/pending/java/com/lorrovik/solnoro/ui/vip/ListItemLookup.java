/*
 * Function that reads the list element at a numeric index, discards it and returns null; an
 * out-of-range index still throws.
 */
package com.lorrovik.solnoro.ui.vip;

import java.util.List;

public final class ListItemLookup implements lm.Wwwwwwwwwwwwwwwwwwwwwww_2 {
    public final List list;

    public ListItemLookup(List list) {
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        int intValue = ((Number) index).intValue();
        this.list.get(intValue);
        return null;
    }
}
