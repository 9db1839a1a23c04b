package mapper

import app.model2.CollectionEntity
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.data.dao.CollectionBookRow
import yb.BookMapper

/** Book lists as their collection rows, and list links read with their books as the list's books. */
object CollectionMapper {

    /** A saved list (non-zero id) keeps its creation time and is stamped now; a new one is created now. */
    fun toEntity(collection: Collection2): CollectionEntity = CollectionEntity().apply {
        id = collection.id
        title = collection.title
        desc = collection.desc
        order = collection.order
        isAnnual = if (collection.isAnnual) 1 else 0
        year = collection.year
        if (collection.id != 0L) {
            createdDateTime = collection.createdDateTime
            updatedDateTime = System.currentTimeMillis()
        } else {
            createdDateTime = System.currentTimeMillis()
        }
        deleted = collection.deleted
    }

    fun mapList(rows: List<CollectionBookRow>): List<CollectionBook> = rows.map { row ->
        CollectionBook().apply {
            val link = row.collectionBook
            id = link.id
            collectionId = link.collectionId
            order = link.order
            recommend = link.recommend ?: ""
            deleted = link.isDeleted
            createdDateTime = link.createdDate
            updatedDateTime = link.updatedDate
            book = BookMapper.toDomain(row.book)
        }
    }
}
