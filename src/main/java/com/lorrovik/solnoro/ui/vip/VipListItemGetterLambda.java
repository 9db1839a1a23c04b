package com.lorrovik.solnoro.ui.vip;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class VipListItemGetterLambda implements Function1 {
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
