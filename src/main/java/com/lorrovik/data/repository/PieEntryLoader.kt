/*
 * Builds pie chart slices giving each tag's share of a total count: with isAll it counts books per
 * tag overall, otherwise notes per tag between timeStart and timeEnd. load reads the tag list
 * once, records each tag's name and count, sums the counts, then turns every nonzero count into a
 * fraction of that sum.
 */
package com.lorrovik.data.repository

import com.github.mikephil.charting.data.PieEntry
import com.lorrovik.data.dao.queryBookCountByTagId
import com.lorrovik.data.dao.queryNoteCountByTagId

class PieEntryLoader(private val holder: ReadStatisticViewModel,
                     private val timeStart: Long,
                     private val timeEnd: Long,
                     private val isAll: Boolean) {

    fun load(): List<PieEntry> {
        var sum = 0
        val map = mutableMapOf<Long, Int>()
        val tags = mutableMapOf<Long, String?>()
        holder.tagDao.run {
            val tagList = this.getTagList(1, 1)
            tagList.forEach { tag ->
                tags[tag.id] = tag.name
                // book count per tag overall, or note count per tag within the time range
                val bookCount = if (isAll) {
                    queryBookCountByTagId(tag.id) ?: 0
                } else {
                    queryNoteCountByTagId(timeStart, timeEnd, tag.id) ?: 0
                }
                map[tag.id] = bookCount
                sum += bookCount
            }
            // When every count is zero, returning early avoids dividing by zero below.
            if (sum==0){
                return emptyList()
            }
            val arrayListOf = arrayListOf<PieEntry>()
            map.forEach { entry ->
                if (entry.value!=0){
                    // Example: counts 3 and 1 give values 0.75 and 0.25; the label shows the tag
                    // name and its count.
                    arrayListOf.add(PieEntry(entry.value.toFloat() / sum, "", "${tags[entry.key]}(${entry.value}条)"))
                }
            }
            return arrayListOf
        }
    }
}
