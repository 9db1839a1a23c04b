/*
 * Holds a single Compose LazyListState in a public final field, supplied once through the
 * constructor.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

/**
 * 包装 Compose lazy 列表的一个条目。
 */
public final class LazyListItemWrapper {

    public final androidx.compose.foundation.lazy.LazyListState lazyItem;

    public LazyListItemWrapper(androidx.compose.foundation.lazy.LazyListState lazyItem) {
        this.lazyItem = lazyItem;
    }
}
