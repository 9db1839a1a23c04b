package com.lorrovik.web.repository

import com.lorrovik.common.model.vo.BookDataList
import model.NamedItem

// Members of SortComparator that nothing calls; they need names no file declares and stay out of the build.
internal object SortComparatorUnused {
    fun compare(mode: Int, o1: Any, o2: Any): Int {
        return when (mode) {
            // Names are compared by their uppercase pinyin form, not raw characters. Mode 0 sorts
            // ascending and mode 2 descending.
            0 -> compareValues(
                BookCountRepository.toPinyinUpper((o1 as NamedItem).name),
                BookCountRepository.toPinyinUpper((o2 as NamedItem).name)
            )
            // Passing o2 first reverses the order, so this mode sorts descending.
            1 -> compareValues((o2 as NamedItem).firstSortKey, (o1 as NamedItem).firstSortKey)
            2 -> compareValues(
                BookCountRepository.toPinyinUpper((o2 as NamedItem).name),
                BookCountRepository.toPinyinUpper((o1 as NamedItem).name)
            )
            3 -> compareValues((o2 as NamedItem).secondSortKey, (o1 as NamedItem).secondSortKey)
            // Only the first arity element's code is compared, so an empty arity throws
            // IndexOutOfBoundsException.
            28 -> compareValues(
                (o1 as BookDataList).book.arity[0].code,
                (o2 as BookDataList).book.arity[0].code
            )
            29 -> compareValues(
                (o2 as BookDataList).book.arity[0].code,
                (o1 as BookDataList).book.arity[0].code
            )
            else -> 0
        }
    }
}
