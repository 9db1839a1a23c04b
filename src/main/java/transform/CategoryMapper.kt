package transform

import app.model2.CategoryEntity
import com.lorrovik.common.model.vo.Category

/** Category rows as the categories the screens show, and back. */
object CategoryMapper {

    fun map(entity: CategoryEntity): Category {
        val category = Category(entity.id, entity.bookId, entity.title ?: "", entity.order)
        category.setHide(entity.isHide.toInt())
        category.createdDateTime = entity.createdDate
        category.updatedDateTime = entity.updatedDate
        category.deleted = entity.isDeleted
        return category
    }

    fun mapList(entities: List<CategoryEntity>): ArrayList<Category> = entities.mapTo(ArrayList()) { map(it) }

}
