package mapper

import app.model2.ReviewEntity
import com.lorrovik.common.model.vo.Review

/** Review rows (ReviewEntity) as the reviews the reading calendar lists, one per row in list order. */
object ReviewMapper {
    /** One review row as the review the review screens receive (the web review edit and delete events). */
    fun toReview(entity: ReviewEntity): Review = toReviews(listOf(entity)).first()

    @JvmStatic
    fun toReviews(list: List<ReviewEntity>): ArrayList<Review> = list.mapTo(ArrayList()) { entity ->
        Review(entity.bookId, entity.title ?: "", entity.content ?: "").apply {
            id = entity.id
            createdDateTime = entity.createdDate
            updatedDateTime = entity.updatedDate
            deleted = entity.isDeleted
        }
    }
}
