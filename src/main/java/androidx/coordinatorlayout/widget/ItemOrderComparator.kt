/*
 * Sorts items with one comparator whose rule is chosen by kind. Each branch casts both arguments
 * to the type that kind expects and compares one value, so a wrong type throws ClassCastException.
 * Branches that pass o2 before o1 sort in descending order. Kinds 7 and 14 first map labels
 * through alphabetKey so that placeholder labels go last.
 */
package androidx.coordinatorlayout.widget

import compat.ViewTags
import android.view.View
import app.stats.TimeRange
import com.lorrovik.common.model.vo.AlphabetAuthors
import com.lorrovik.common.model.vo.AlphabetConfig
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookActionMenuSettingItem
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.ReadingSummaryItem

/**
 * kind is fixed at construction. Values with no branch of their own, such as 1 to 3, fall to the
 * else branch and compare Group order.
 */
class ItemOrderComparator(@JvmField val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            0 -> {
                val view = o1 as View
                val view1 = o2 as View
                // value unused; the read only loads ViewTags
                val weakMap = ViewTags.weakMap
                // Equal z values return 0, so a stable sort keeps the existing order of those
                // views.
                val z = view.z
                val z1 = view1.z
                // higher z sorts first
                if (z > z1) -1 else if (!(z < z1)) 0 else 1
            }

            4 -> compareValues(
                (o1 as BookActionMenuSettingItem).order,
                (o2 as BookActionMenuSettingItem).order
            )

            5 -> compareValues(
                (o1 as BookActionMenuSettingItem).order,
                (o2 as BookActionMenuSettingItem).order
            )

            // The arguments are swapped, so larger ids sort first.
            6 -> compareValues((o2 as Book).id, (o1 as Book).id)
            // With alphabetKey, "A" maps to 65 and "#" maps to Integer.MAX_VALUE, so "#" sorts
            // after every letter.
            7 -> compareValues(
                alphabetKey((o1 as AlphabetAuthors).alphabet),
                alphabetKey((o2 as AlphabetAuthors).alphabet)
            )

            8 -> compareValues((o2 as Group).id, (o1 as Group).id)
            9 -> compareValues((o1 as Book).order, (o2 as Book).order)
            10 -> compareValues((o2 as Book).id, (o1 as Book).id)
            11 -> compareValues((o2 as Group).id, (o1 as Group).id)
            12 -> compareValues((o2 as Book).id, (o1 as Book).id)
            13 -> compareValues((o2 as Book).id, (o1 as Book).id)
            14 -> compareValues(
                alphabetKey((o1 as AlphabetConfig).alphabet),
                alphabetKey((o2 as AlphabetConfig).alphabet)
            )

            15 -> compareValues(
                (o1 as TimeRange).startTime,
                (o2 as TimeRange).startTime
            )

            16 -> compareValues(
                (o1 as ReadingSummaryItem).sortOrder(),
                (o2 as ReadingSummaryItem).sortOrder()
            )

            17 -> compareValues(
                (o2 as ReadingSummaryItem).pinnedOrder(),
                (o1 as ReadingSummaryItem).pinnedOrder()
            )

            18 -> compareValues((o1 as Book).order, (o2 as Book).order)
            // Larger pinnedOrder values sort first.
            19 -> compareValues((o2 as Book).pinnedOrder(), (o1 as Book).pinnedOrder())
            20 -> compareValues(
                (o2 as Book).bookDataCreatedDateTime,
                (o1 as Book).bookDataCreatedDateTime
            )

            // Sorts by readDoneTime, latest first; kind 22 gives the ascending order.
            21 -> compareValues((o2 as Book).readDoneTime, (o1 as Book).readDoneTime)
            22 -> compareValues((o1 as Book).readDoneTime, (o2 as Book).readDoneTime)
            // Compares the raw strings without alphabetKey, so "#" (code 35) sorts before "A"
            // (65).
            23 -> compareValues((o1 as AlphabetAuthors).alphabet, (o2 as AlphabetAuthors).alphabet)
            24 -> compareValues(
                (o1 as AlphabetConfig).alphabet,
                (o2 as AlphabetConfig).alphabet
            )

            25 -> compareValues((o1 as Group).id, (o2 as Group).id)
            26 -> compareValues((o1 as Group).order, (o2 as Group).order)

            27 -> compareValues((o1 as Group).order, (o2 as Group).order)
            else -> compareValues((o1 as Group).order, (o2 as Group).order)
        }
    }

    /**
     * "#" gets the largest key and "未" the next largest, so both end up last in ascending order.
     * Any other label is keyed by the code of its first character, so it must be non-empty.
     */
    private fun alphabetKey(alphabet: String): Int = when {
        alphabet == "#" -> Integer.MAX_VALUE
        alphabet == "未" -> Integer.MAX_VALUE - 1
        else -> alphabet.first().code
    }
}
