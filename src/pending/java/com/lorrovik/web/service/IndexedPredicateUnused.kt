package com.lorrovik.web.service

import app.ui.util2.TextViewUtils
import com.lorrovik.common.model.vo.SortableItem
import model.BookDTO as TextFields

// Members of IndexedPredicate that nothing calls; they need names no file declares and stay out of the build.
internal object IndexedPredicateUnused {
    fun compare0(o: Any?, t1: Any?): Int = when (0) {
            0 -> TextViewUtils.compareNullable((t1 as TextFields).rank, (o as TextFields).rank)
        else -> 0
    }

    fun compare19(o: Any?, t1: Any?): Int = when (19) {
            19 -> TextViewUtils.compareNullable(
                (o as SortableItem).sortIndex,
                (t1 as SortableItem).sortIndex
            )
        else -> 0
    }
}
