package com.lorrovik.solnoro.viewmodel.book;

import app.ui.util2.TextViewUtils;
import timeline.TimedItem;

import java.util.Map;

// Members of SortComparator that nothing calls; they need library internals and stay out of the build.
final class SortComparatorUnused {

    static int case16(Object a, Object b) {
                return TextViewUtils.compareNullable(((com.lorrovik.common.model.vo.CategoryContent)b).getCreatedDateTime(), ((com.lorrovik.common.model.vo.CategoryContent)a).getCreatedDateTime());
    }

    static int case25(Object a, Object b) {

                // Orders entries by Illlllllll of their values, then by Illllllllll, then by key.
                // Keys must be Strings.
                int d = ((freemarker.core.QQOOOOOOOO_2)((Map.Entry)a).getValue()).Illlllllll - ((freemarker.core.QQOOOOOOOO_2)((Map.Entry)b).getValue()).Illlllllll;
                if (d == 0) {
                    d = ((freemarker.core.QQOOOOOOOO_2)((Map.Entry)a).getValue()).Illllllllll - ((freemarker.core.QQOOOOOOOO_2)((Map.Entry)b).getValue()).Illllllllll;
                    if (d == 0) {
                        // The same entry object compares as 0 without reading its key.
                        return a == b ? 0 : ((String)((Map.Entry)a).getKey()).compareTo((String)((Map.Entry)b).getKey());
                    }
                }

                return d;
    }

    static int case26(Object a, Object b) {
                long xTime = ((TimedItem)a).getTime();
                long yTime = ((TimedItem)b).getTime();
                // Comparing explicitly avoids the long overflow that subtracting the two times
                // could cause.
                return (xTime < yTime) ? -1 : ((yTime == xTime) ? 0 : 1);
    }
}
