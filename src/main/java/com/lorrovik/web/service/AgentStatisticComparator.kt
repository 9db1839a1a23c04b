/*
 * Sorts mixed list elements according to a numeric sortField code chosen when the comparator is
 * built. compare first switches on that code and then casts both arguments to the type the code
 * expects: a Pair, AgentStatisticAggregateItemDto, AgentStatisticEvent, GroupBookSection,
 * PinnedSectionItem or WebBookDto. Some codes pass o2 before o1 to reverse the order. Null fields
 * are replaced with fixed fallbacks before TextViewUtils.compareNullable compares the two values.
 */
package com.lorrovik.web.service

import com.lorrovik.web.model.agent.AgentStatisticAggregateItemDto
import com.lorrovik.web.dto.WebBookDto as Book
import kotlin.Pair as ValuePair
import app.ui.util2.TextViewUtils

/**
 * 按 sortField 选择比较规则的比较器。
 */
class AgentStatisticComparator(@JvmField val sortField: Int) : Comparator<Any> {

    /**
     * Each branch casts both arguments, so every element in the sorted collection must have the
     * type its sortField expects, or the sort fails with ClassCastException.
     */
    override fun compare(o1: Any, o2: Any): Int {
        return when (sortField) {
            // This compares the Pair's second value with o2 first, which reverses the order
            // compared with the plain branches below.
            1 ->
                TextViewUtils.compareNullable((o2 as ValuePair<*, *>).second as Comparable<*>?, (o1 as ValuePair<*, *>).second as Comparable<*>?)
            // A null count becomes 0, so an item with no reviewCount compares equal to one whose
            // count is explicitly 0; the numeric branches below work the same way.
            2 ->
                TextViewUtils.compareNullable((o1 as AgentStatisticAggregateItemDto).reviewCount ?: 0, (o2 as AgentStatisticAggregateItemDto).reviewCount ?: 0)
            3 ->
                TextViewUtils.compareNullable((o1 as AgentStatisticAggregateItemDto).imageCount ?: 0, (o2 as AgentStatisticAggregateItemDto).imageCount ?: 0)
            4 ->
                TextViewUtils.compareNullable((o1 as AgentStatisticAggregateItemDto).wordCount ?: 0L, (o2 as AgentStatisticAggregateItemDto).wordCount ?: 0L)
            5 ->
                TextViewUtils.compareNullable((o1 as AgentStatisticAggregateItemDto).purchaseAmount ?: 0.0, (o2 as AgentStatisticAggregateItemDto).purchaseAmount ?: 0.0)
            // Both labels are lowercased first, so "Abc" and "abc" compare as equal.
            6 ->
                TextViewUtils.compareNullable((o1 as AgentStatisticAggregateItemDto).label.lowercase(), (o2 as AgentStatisticAggregateItemDto).label.lowercase())
            7 ->
                TextViewUtils.compareNullable((o1 as AgentStatisticAggregateItemDto).eventCount, (o2 as AgentStatisticAggregateItemDto).eventCount)
            8 ->
                TextViewUtils.compareNullable((o1 as AgentStatisticAggregateItemDto).bookCount, (o2 as AgentStatisticAggregateItemDto).bookCount)
            9 ->
                TextViewUtils.compareNullable((o1 as AgentStatisticAggregateItemDto).readingSeconds ?: 0L, (o2 as AgentStatisticAggregateItemDto).readingSeconds ?: 0L)
            10 ->
                TextViewUtils.compareNullable((o1 as AgentStatisticAggregateItemDto).readingDays ?: 0, (o2 as AgentStatisticAggregateItemDto).readingDays ?: 0)
            // latestDate is compared as a string, and a missing date becomes "".
            11 ->
                TextViewUtils.compareNullable((o1 as AgentStatisticAggregateItemDto).latestDate ?: "", (o2 as AgentStatisticAggregateItemDto).latestDate ?: "")
            12 ->
                TextViewUtils.compareNullable((o1 as AgentStatisticAggregateItemDto).noteCount ?: 0, (o2 as AgentStatisticAggregateItemDto).noteCount ?: 0)
            13 ->
                TextViewUtils.compareNullable((o1 as AgentStatisticAggregateItemDto).ideaCount ?: 0, (o2 as AgentStatisticAggregateItemDto).ideaCount ?: 0)
            // Events are compared by their raw eventTimeMillis value, with no null fallback.
            14 ->
                TextViewUtils.compareNullable((o1 as AgentStatisticEvent).eventTimeMillis, (o2 as AgentStatisticEvent).eventTimeMillis)
            15 ->
                TextViewUtils.compareNullable((o1 as AgentStatisticEvent).matchedReadingSeconds, (o2 as AgentStatisticEvent).matchedReadingSeconds)
            16 -> TextViewUtils.compareNullable((o1 as Book).order, (o2 as Book).order)
            // An empty title has no first character, so '#' is used in its place.
            17 -> TextViewUtils.compareNullable((o1 as GroupBookSection).title.firstOrNull() ?: '#', (o2 as GroupBookSection).title.firstOrNull() ?: '#')
            18 -> TextViewUtils.compareNullable((o2 as GroupBookSection).title.firstOrNull() ?: '#', (o1 as GroupBookSection).title.firstOrNull() ?: '#')
            // A title with no parsable year becomes Int.MAX_VALUE, so comparing a 2019 title with
            // an undated one compares 2019 with Int.MAX_VALUE.
            19 -> TextViewUtils.compareNullable(BookGroupSorter.parseYear((o1 as GroupBookSection).title) ?: Int.MAX_VALUE, BookGroupSorter.parseYear((o2 as GroupBookSection).title) ?: Int.MAX_VALUE)
            // The arguments are swapped relative to case 19, and a missing year falls back to
            // Int.MIN_VALUE instead of Int.MAX_VALUE.
            20 -> TextViewUtils.compareNullable(BookGroupSorter.parseYear((o2 as GroupBookSection).title) ?: Int.MIN_VALUE, BookGroupSorter.parseYear((o1 as GroupBookSection).title) ?: Int.MIN_VALUE)
            21 -> TextViewUtils.compareNullable((o1 as Book).order, (o2 as Book).order)
            22 -> TextViewUtils.compareNullable((o1 as Book).order, (o2 as Book).order)
            // Pin order is compared with o2 first, which reverses it.
            23 -> TextViewUtils.compareNullable((o2 as PinnedSectionItem).pinOrder, (o1 as PinnedSectionItem).pinOrder)
            24 -> TextViewUtils.compareNullable((o2 as Book).order, (o1 as Book).order)
            // Books are compared by the value getFirstLetter returns for each name; cases 27 and
            // 28 swap the arguments.
            25 -> TextViewUtils.compareNullable(BookGroupSorter.getFirstLetter((o1 as Book).name), BookGroupSorter.getFirstLetter((o2 as Book).name))
            26 -> TextViewUtils.compareNullable(BookGroupSorter.getFirstLetter((o1 as Book).name), BookGroupSorter.getFirstLetter((o2 as Book).name))
            27 -> TextViewUtils.compareNullable(BookGroupSorter.getFirstLetter((o2 as Book).name), BookGroupSorter.getFirstLetter((o1 as Book).name))
            28 -> TextViewUtils.compareNullable(BookGroupSorter.getFirstLetter((o2 as Book).name), BookGroupSorter.getFirstLetter((o1 as Book).name))
            else -> TextViewUtils.compareNullable((o1 as Book).order, (o2 as Book).order)
        }
    }

}
