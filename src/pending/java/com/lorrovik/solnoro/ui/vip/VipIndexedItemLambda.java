package com.lorrovik.solnoro.ui.vip;

import androidx.compose.foundation.text.selection.ItemContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Adapts an index lookup into a two-argument call: invoke reads the index as a Number, fetches
 * that element of items and passes the boxed index plus the element to content, returning whatever
 * content returns.
 */
public final class VipIndexedItemLambda implements Function1 {
    public final Function2 content;
    public final List items;

    public VipIndexedItemLambda(ItemContent content, List items) {
        this.content = content;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        Integer idx = i;
        Object item = items.get(i);
        return content.invoke(idx, item);
    }
}
