package com.lorrovik.solnoro.ui.search.data;

import app.bookref.BookIdWithTags;
import com.lorrovik.common.model.vo.SortableItem;
import com.lorrovik.solnoro.ui.compose.components.MonthData;
import kotlin.comparisons.ComparisonsKt;
import app.ui.util2.TextViewUtils;

// Members of CameraInitTask that nothing calls; they need library internals and stay out of the build.
final class CameraInitTaskUnused {
    static int case11(Object a, Object b) {
                return TextViewUtils.compareNullable(((SortableItem) a).pinnedOrder(), ((SortableItem) b).pinnedOrder());
    }

    static int case12(Object a, Object b) {
                return TextViewUtils.compareNullable(((SortableItem) a).sortOrder(), ((SortableItem) b).sortOrder());
    }

    static int case0(Object a, Object b) {
                return ComparisonsKt.compareValues(((BookIdWithTags) a).getTag().getBookId(), ((BookIdWithTags) b).getTag().getBookId());
    }

    static int case6(Object a, Object b) {
                return ComparisonsKt.compareValues(((MonthData) a).getYearMonth().getYear(), ((MonthData) b).getYearMonth().getYear());
    }
}
