/*
 * Converts stored tag entities into Tag view objects. Each one keeps its id, order, color, type
 * and timestamps, and its name is trimmed, with a null name becoming an empty string.
 */
package app.mapper

import app.model2.TagEntity
import com.lorrovik.common.model.vo.Tag

class ItemVoMapper {
    companion object{
        @JvmStatic
        fun toVoList(itemList: List<TagEntity>) : ArrayList<Tag> {
            val voList: ArrayList<Tag> = ArrayList(itemList.size)
            itemList.forEach { item ->
                item.apply {
                    voList.add(Tag().let { tag->
                        tag.id = id
                        // For example, " Work " becomes "Work".
                        tag.name = name?.trim() ?: ""
                        tag.order = order
                        tag.color = color
                        tag.type = type
                        tag.updatedDateTime = updatedDate
                        tag.createdDateTime = createdDate
                        tag
                    })
                }
            }
            return voList
        }
    }
}
