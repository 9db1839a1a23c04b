/*
 * Adapts a list to Kotlin's Grouping so grouping operations can run over its elements, each keyed
 * by the element itself.
 */
package com.lorrovik.data.repository;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.Grouping;

public final class StringListIterable implements Grouping {
    public final ArrayList items;

    public StringListIterable() {
        this(new ArrayList());
    }

    /**
     * The list is kept by reference, so later changes to it are seen by iteration.
     */
    public StringListIterable(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public Iterator sourceIterator() {
        return this.items.iterator();
    }

    @Override
    public Object keyOf(Object obj) {
        // Elements must be strings or null; any other type fails this cast with
        // ClassCastException.
        return (String) obj;
    }
}
