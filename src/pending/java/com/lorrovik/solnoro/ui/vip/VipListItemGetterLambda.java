package com.lorrovik.solnoro.ui.vip;

import functions.Callback;

import java.util.List;

public final class VipListItemGetterLambda implements Callback {
    public final List items;

    public VipListItemGetterLambda(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // The index must be a Number within the list's range, or the cast or get throws.
        int i = ((Number) index).intValue();
        // the item is looked up, but no value is returned
        items.get(i);
        return null;
    }
}
