/*
 * Maps shelf group entities to Group view objects, one for one and in list order.
 */
package app.shelf

import app.model2.GroupEntity2
import com.lorrovik.common.model.vo.Group

internal object ShelfMapper {
    fun toVoList(itemList: List<GroupEntity2>): ArrayList<Group> {
        return itemList.mapTo(arrayListOf(), ShelfMapper::toVo)
    }

    fun toVo(item: GroupEntity2): Group {
        return Group().apply {
            id = item.id
            // A null name becomes empty.
            name = item.name.orEmpty().trim()
            order = item.groupOrder
            // Only 1 counts as pinned; any other value means unpinned.
            pinned = item.pinned == 1
            pinOrder = item.pinOrder
            createdDateTime = item.createdDate
            updatedDateTime = item.updatedDate
            setDeleted(item.isDeleted)
        }
    }
}
