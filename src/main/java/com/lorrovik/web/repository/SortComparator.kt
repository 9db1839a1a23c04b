/*
 * Orders items for sorting according to a numeric mode. Mode 4 compares map entries by a nullable
 * Long key, mode 27 compares ReviewImage by order, and modes 5–26 compare NoteEntity by id,
 * createdDate, raw position, parsed position or the leading integer of wereadRange. Modes 4–16 and
 * 27 sort ascending, while 17–26 swap the operands to sort descending. An unknown mode throws only
 * when the first comparison runs, and an element of the wrong type fails its cast.
 */
package com.lorrovik.web.repository

import com.lorrovik.common.model.vo.ReviewImage
import com.lorrovik.common.utils.AppUtils
import app.model2.NoteEntity
import java.util.Comparator

// mode 决定比较的对象类型、字段与方向
class SortComparator(val mode: Int) : Comparator<Any> {
    /**
     * Each call casts both operands for the chosen mode, and compareValues places a null value
     * before any non-null one.
     */
    override fun compare(o1: Any, o2: Any): Int {
        return when (mode) {
            // Both keys must be Long or null, so a null key sorts first.
            4 -> compareValues((o1 as Map.Entry<*, *>).key as Long?, (o2 as Map.Entry<*, *>).key as Long?)
            // A null position is passed to AppUtils.parsePosition as an empty string, so it is
            // ordered by the parsed result rather than first as null.
            5 -> compareValues(
                AppUtils.parsePosition((o1 as NoteEntity).position.orEmpty()),
                AppUtils.parsePosition((o2 as NoteEntity).position.orEmpty())
            )
            6 -> compareValues((o1 as NoteEntity).id, (o2 as NoteEntity).id)
            // The raw position strings compare character by character, so "10" sorts before "9".
            7 -> compareValues((o1 as NoteEntity).position, (o2 as NoteEntity).position)
            8 -> compareValues((o1 as NoteEntity).id, (o2 as NoteEntity).id)
            9 -> compareValues((o1 as NoteEntity).id, (o2 as NoteEntity).id)
            10 -> compareValues((o1 as NoteEntity).createdDate, (o2 as NoteEntity).createdDate)
            11 -> compareValues((o1 as NoteEntity).createdDate, (o2 as NoteEntity).createdDate)
            12 -> compareValues((o1 as NoteEntity).createdDate, (o2 as NoteEntity).createdDate)
            13 -> compareValues((o1 as NoteEntity).position, (o2 as NoteEntity).position)
            14 -> compareValues(
                AppUtils.parsePosition((o1 as NoteEntity).position.orEmpty()),
                AppUtils.parsePosition((o2 as NoteEntity).position.orEmpty())
            )
            15 -> compareValues((o1 as NoteEntity).id, (o2 as NoteEntity).id)
            // A null wereadRange is passed to parseLeadingInt as an empty string before the parsed
            // values are compared.
            16 -> compareValues(
                NoteQueryRepository.parseLeadingInt((o1 as NoteEntity).wereadRange.orEmpty()),
                NoteQueryRepository.parseLeadingInt((o2 as NoteEntity).wereadRange.orEmpty())
            )
            // Swapping the operands reverses the order, so ids 3 and 7 put 7 first.
            17 -> compareValues((o2 as NoteEntity).id, (o1 as NoteEntity).id)
            18 -> compareValues((o2 as NoteEntity).id, (o1 as NoteEntity).id)
            19 -> compareValues((o2 as NoteEntity).id, (o1 as NoteEntity).id)
            20 -> compareValues((o2 as NoteEntity).createdDate, (o1 as NoteEntity).createdDate)
            21 -> compareValues((o2 as NoteEntity).createdDate, (o1 as NoteEntity).createdDate)
            22 -> compareValues((o2 as NoteEntity).createdDate, (o1 as NoteEntity).createdDate)
            23 -> compareValues(
                AppUtils.parsePosition((o2 as NoteEntity).position.orEmpty()),
                AppUtils.parsePosition((o1 as NoteEntity).position.orEmpty())
            )
            24 -> compareValues((o2 as NoteEntity).id, (o1 as NoteEntity).id)
            25 -> compareValues(
                NoteQueryRepository.parseLeadingInt((o2 as NoteEntity).wereadRange.orEmpty()),
                NoteQueryRepository.parseLeadingInt((o1 as NoteEntity).wereadRange.orEmpty())
            )
            26 -> compareValues(
                AppUtils.parsePosition((o2 as NoteEntity).position.orEmpty()),
                AppUtils.parsePosition((o1 as NoteEntity).position.orEmpty())
            )
            // Order values compare in ascending order.
            27 -> compareValues((o1 as ReviewImage).order, (o2 as ReviewImage).order)
            else -> throw IllegalArgumentException("Unknown sort mode: $mode")
        }
    }
}
