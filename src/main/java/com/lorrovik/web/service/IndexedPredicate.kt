/*
 * Orders list items of many types through one comparator whose behaviour is fixed by the sortKey
 * given at construction. Each key casts both arguments to the type it expects, takes one field or
 * derived value from each, and passes the pair to TextViewUtils.compareNullable. Descending orders
 * pass the second argument first instead of negating the result. A sorter must use the key that
 * matches its element type, because a mismatched cast throws ClassCastException.
 */
package com.lorrovik.web.service

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.lorrovik.common.model.dto.siyuan.NoteBookDto
import com.lorrovik.web.repository.BookCountRepository
import com.lorrovik.web.dto.WebBookshelfManifestItem
import com.lorrovik.web.dto.WebRelatedCategoryDto
import com.lorrovik.web.dto.WebStarredChapterGroupDto
import app.ui.util2.TextViewUtils
import app.util6.Pair2
import com.lorrovik.common.model.vo.SortableItem
import com.lorrovik.web.dto.WebBookDto
import pelrebex.WebGroupResult
import pelrebex.WebNoteImageResult
import java.util.Locale

/**
 * 根据 sortKey 选择对应字段及顺序进行比较的比较器
 */
class IndexedPredicate(val sortKey: Int) : Comparator<Any> {
    override fun compare(o: Any?, t1: Any?): Int {
        return when (sortKey) {
            // Key 1 passes t1 first, so larger pinOrder values sort earlier.
            1 -> TextViewUtils.compareNullable((t1 as WebBookDto).pinOrder, (o as WebBookDto).pinOrder)
            // Keys 2 and 3 compare dates parsed by BookCountRepository.parsePubDate, ascending and
            // descending; the raw pubDate values are never compared directly.
            2 -> TextViewUtils.compareNullable(
                BookCountRepository.parsePubDate((o as WebBookDto).pubDate),
                BookCountRepository.parsePubDate((t1 as WebBookDto).pubDate)
            )

            3 -> TextViewUtils.compareNullable(
                BookCountRepository.parsePubDate((t1 as WebBookDto).pubDate),
                BookCountRepository.parsePubDate((o as WebBookDto).pubDate)
            )

            // Keys 4 and 5 are the ascending and descending forms of score.
            4 -> TextViewUtils.compareNullable(
                (o as WebBookDto).score,
                (t1 as WebBookDto).score
            )

            5 -> TextViewUtils.compareNullable(
                (t1 as WebBookDto).score,
                (o as WebBookDto).score
            )

            // Key 7 is the descending form.
            6 -> TextViewUtils.compareNullable(
                BookGroupSorter.computeReadingProgress(o as WebBookDto),
                BookGroupSorter.computeReadingProgress(t1 as WebBookDto)
            )

            7 -> TextViewUtils.compareNullable(
                BookGroupSorter.computeReadingProgress(t1 as WebBookDto), BookGroupSorter.computeReadingProgress(
                    o as WebBookDto
                )
            )

            // A title that parseYearMonth cannot read yields null and is compared as 0, so such
            // sections sort as if their year-month were 0 instead of failing.
            8 -> {
                val oYearMonth = BookGroupSorter.parseYearMonth((o as GroupBookSection).title)
                val t1YearMonth = BookGroupSorter.parseYearMonth((t1 as GroupBookSection).title)
                TextViewUtils.compareNullable(
                    oYearMonth ?: 0,
                    t1YearMonth ?: 0
                )
            }

            // Same as key 8 with the arguments swapped, so the largest parsed year-month comes
            // first.
            9 -> {
                val oYearMonth = BookGroupSorter.parseYearMonth((o as GroupBookSection).title)
                val t1YearMonth = BookGroupSorter.parseYearMonth((t1 as GroupBookSection).title)
                TextViewUtils.compareNullable(t1YearMonth ?: 0, oYearMonth ?: 0)
            }

            // Keys 10 to 13 are all descending: greater isPinned, pinOrder or latestUpdatedTime
            // values come first.
            10 -> TextViewUtils.compareNullable(
                (t1 as WebBookshelfManifestItem).isPinned,
                (o as WebBookshelfManifestItem).isPinned
            )

            11 -> TextViewUtils.compareNullable(
                (t1 as WebGroupResult).pinOrder, (o as WebGroupResult).pinOrder
            )

            12 -> TextViewUtils.compareNullable(
                (t1 as PinnedBookshelfRef).pinOrder, (o as PinnedBookshelfRef).pinOrder
            )

            13 -> TextViewUtils.compareNullable(
                (t1 as WebStarredChapterGroupDto).latestUpdatedTime,
                (o as WebStarredChapterGroupDto).latestUpdatedTime
            )


            // Lowercasing with Locale.ROOT makes the order ignore case the same way under any
            // device locale, so "apple" sorts before "Banana".
            14 -> TextViewUtils.compareNullable(
                (o as String).lowercase(Locale.ROOT),
                (t1 as String).lowercase(Locale.ROOT)
            )

            15 -> TextViewUtils.compareNullable(
                (o as NoteBookDto).sort(),
                (t1 as NoteBookDto).sort()
            )

            16 -> TextViewUtils.compareNullable(
                (o as WebNoteImageResult).url,
                (t1 as WebNoteImageResult).url
            )

            17 -> {
                // Keys 17 and 18 compare the order field ascending and descending.
                val oTitle = (o as WebRelatedCategoryDto).order
                val t1Title = (t1 as WebRelatedCategoryDto).order
                TextViewUtils.compareNullable(oTitle, t1Title)
            }

            18 -> {
                val oTitle = (o as WebRelatedCategoryDto).order
                val t1Title = (t1 as WebRelatedCategoryDto).order
                TextViewUtils.compareNullable(t1Title, oTitle)
            }


            // Key 20 needs the Pair2's second to be Comparable and sorts it descending; any other
            // second fails at the cast.
            20 -> TextViewUtils.compareNullable(
                (t1 as Pair2<*, *>).second as Comparable<*>,
                (o as Pair2<*, *>).second as Comparable<*>
            )
            // Map entries are ordered by value ascending, so a map's entrySet can be sorted by its
            // values.
            21 -> TextViewUtils.compareNullable(
                (o as Map.Entry<*, *>).value as Comparable<*>,
                (t1 as Map.Entry<*, *>).value as Comparable<*>
            )
            // Converting both seconds to Long lets Int and Long counts compare, so 3 and 5L become
            // 3L and 5L, with 5L first; fractional parts are dropped, so 2.7 and 2.2 tie.
            22 -> TextViewUtils.compareNullable(
                ((t1 as Pair2<*, *>).second as Number).toLong(),
                ((o as Pair2<*, *>).second as Number).toLong()
            )
            // Keys 23 to 27 and every key without a branch, such as 0 or 19, sort chart entries by
            // x ascending; only key 24 accepts any Entry.
            23 -> TextViewUtils.compareNullable((o as BarEntry).x, (t1 as BarEntry).x)
            24 -> TextViewUtils.compareNullable((o as Entry).x, (t1 as Entry).x)
            25 -> TextViewUtils.compareNullable((o as BarEntry).x, (t1 as BarEntry).x)
            26 -> TextViewUtils.compareNullable((o as BarEntry).x, (t1 as BarEntry).x)
            27 -> TextViewUtils.compareNullable((o as BarEntry).x, (t1 as BarEntry).x)
            else -> TextViewUtils.compareNullable((o as BarEntry).x, (t1 as BarEntry).x)
        }
    }
}
