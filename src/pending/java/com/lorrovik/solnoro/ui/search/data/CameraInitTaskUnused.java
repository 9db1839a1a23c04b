package com.lorrovik.solnoro.ui.search.data;

import com.lorrovik.common.model.vo.SortableItem;
import app.ui.util2.TextViewUtils;

// Members of CameraInitTask that nothing calls; they need library internals and stay out of the build.
final class CameraInitTaskUnused {
    static int case11(Object a, Object b) {
                return TextViewUtils.compareNullable(((SortableItem) a).pinnedOrder(), ((SortableItem) b).pinnedOrder());
    }

    static int case12(Object a, Object b) {
                return TextViewUtils.compareNullable(((SortableItem) a).sortOrder(), ((SortableItem) b).sortOrder());
    }
}
