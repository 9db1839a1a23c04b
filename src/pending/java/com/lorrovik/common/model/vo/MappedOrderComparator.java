package com.lorrovik.common.model.vo;

import app.ui.util2.TextViewUtils;

import java.util.Comparator;
import java.util.LinkedHashMap;

/**
 * Compares with delegate first, and only on a tie falls back to the values that idOrderMap holds
 * for each item's id.
 */
public final class MappedOrderComparator implements Comparator {
    public final androidx.coordinatorlayout.widget.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 delegate;
    public final LinkedHashMap idOrderMap;

    public MappedOrderComparator(androidx.coordinatorlayout.widget.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 delegate, LinkedHashMap idOrderMap) {
        this.delegate = delegate;
        this.idOrderMap = idOrderMap;
    }

    @Override
    public final int compare(Object a, Object b) {
        int v = this.delegate.compare(a, b);
        // A non-zero result from delegate is final; idOrderMap is not consulted.
        if (v != 0) return v;
        return TextViewUtils.compareNullable((Comparable) kotlin.collections.Wwww_2.Illllllllllll(((BookActionMenuSettingItem) a).getId(), this.idOrderMap), (Comparable) kotlin.collections.Wwww_2.Illllllllllll(((BookActionMenuSettingItem) b).getId(), this.idOrderMap));
    }

}
