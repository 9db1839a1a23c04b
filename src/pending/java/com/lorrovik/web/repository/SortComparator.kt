package com.lorrovik.web.repository

import com.lorrovik.common.model.vo.BookDataList
import com.lorrovik.common.model.vo.ReviewImage
import com.lorrovik.common.utils.AppUtils
import model.NamedItem
import app.model2.TextFields
import java.util.Comparator

// mode 决定比较的对象类型、字段与方向
class SortComparator(val mode: Int) : Comparator<Any> {
    /**
     * Each mode casts both arguments to its own type, so every element being sorted must be of the
     * type that mode expects, or a ClassCastException is thrown.
     */
    override fun compare(o1: Any, o2: Any): Int {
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
            // compareValues puts null keys before any non-null Long.
            4 -> compareValues((o1 as Map.Entry<*, *>).key as Long?, (o2 as Map.Entry<*, *>).key as Long?)
            // The parsed position is compared rather than the raw text, and orEmpty keeps null
            // text from reaching the parser.
            5 -> compareValues(
                AppUtils.parsePosition((o1 as TextFields).numericText.orEmpty()),
                AppUtils.parsePosition((o2 as TextFields).numericText.orEmpty())
            )
            6 -> compareValues((o1 as TextFields).sortKey, (o2 as TextFields).sortKey)
            // Plain string comparison is lexicographic, so "10" sorts before "9".
            7 -> compareValues((o1 as TextFields).numericText, (o2 as TextFields).numericText)
            8 -> compareValues((o1 as TextFields).sortKey, (o2 as TextFields).sortKey)
            9 -> compareValues((o1 as TextFields).sortKey, (o2 as TextFields).sortKey)
            10 -> compareValues((o1 as TextFields).secondarySortKey, (o2 as TextFields).secondarySortKey)
            11 -> compareValues((o1 as TextFields).secondarySortKey, (o2 as TextFields).secondarySortKey)
            12 -> compareValues((o1 as TextFields).secondarySortKey, (o2 as TextFields).secondarySortKey)
            13 -> compareValues((o1 as TextFields).numericText, (o2 as TextFields).numericText)
            14 -> compareValues(
                AppUtils.parsePosition((o1 as TextFields).numericText.orEmpty()),
                AppUtils.parsePosition((o2 as TextFields).numericText.orEmpty())
            )
            15 -> compareValues((o1 as TextFields).sortKey, (o2 as TextFields).sortKey)
            16 -> compareValues(
                NoteRepository.parseLeadingInt((o1 as TextFields).sortText.orEmpty()),
                NoteRepository.parseLeadingInt((o2 as TextFields).sortText.orEmpty())
            )
            // Modes 17–26 swap o1 and o2, giving descending order.
            17 -> compareValues((o2 as TextFields).sortKey, (o1 as TextFields).sortKey)
            18 -> compareValues((o2 as TextFields).sortKey, (o1 as TextFields).sortKey)
            19 -> compareValues((o2 as TextFields).sortKey, (o1 as TextFields).sortKey)
            20 -> compareValues((o2 as TextFields).secondarySortKey, (o1 as TextFields).secondarySortKey)
            21 -> compareValues((o2 as TextFields).secondarySortKey, (o1 as TextFields).secondarySortKey)
            22 -> compareValues((o2 as TextFields).secondarySortKey, (o1 as TextFields).secondarySortKey)
            23 -> compareValues(
                AppUtils.parsePosition((o2 as TextFields).numericText.orEmpty()),
                AppUtils.parsePosition((o1 as TextFields).numericText.orEmpty())
            )
            24 -> compareValues((o2 as TextFields).sortKey, (o1 as TextFields).sortKey)
            25 -> compareValues(
                NoteRepository.parseLeadingInt((o2 as TextFields).sortText.orEmpty()),
                NoteRepository.parseLeadingInt((o1 as TextFields).sortText.orEmpty())
            )
            26 -> compareValues(
                AppUtils.parsePosition((o2 as TextFields).numericText.orEmpty()),
                AppUtils.parsePosition((o1 as TextFields).numericText.orEmpty())
            )
            27 -> compareValues((o1 as ReviewImage).order, (o2 as ReviewImage).order)
            // Only the first arity element's code is compared, so an empty arity throws
            // IndexOutOfBoundsException.
            28 -> compareValues(
                (o1 as BookDataList).book.arity[0].code,
                (o2 as BookDataList).book.arity[0].code
            )
            else -> compareValues(
                (o2 as BookDataList).book.arity[0].code,
                (o1 as BookDataList).book.arity[0].code
            )
        }
    }
}
