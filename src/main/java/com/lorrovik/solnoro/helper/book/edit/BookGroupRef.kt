/*
 * Serialisable id and name pair for a group; from() treats a null group or an id of 0 as no group.
 */
package com.lorrovik.solnoro.helper.book.edit

import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class BookGroupRef(val id: Long, val name: String) {
    companion object {
        fun from(group: Group?): BookGroupRef? = group?.takeIf { it.id != 0L }?.let { BookGroupRef(it.id, it.name) }
    }

    fun toGroup(): Group = Group(id, name, Int.MAX_VALUE)
}
