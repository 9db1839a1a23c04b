package converter

import app.model2.AuthorEntity
import com.lorrovik.common.model.vo.Author

/** Author rows (AuthorEntity) to the authors the author screens show, and back for saving. */
object AuthorConverter {
    @JvmStatic
    fun toAuthor(entity: AuthorEntity): Author = Author().apply {
        id = entity.id
        name = entity.name ?: ""
        gender = entity.gender.toInt()
        photoUrl = entity.photoUrl ?: ""
        douBanPersonageId = entity.doubanPersonageId ?: ""
        birthdate = entity.birthdate ?: ""
        birthPlace = entity.birthPlace ?: ""
        deathdate = entity.deathdate ?: ""
        bio = entity.bio ?: ""
        createdDateTime = entity.createdDate
        updatedDateTime = entity.updatedDate
        deleted = entity.isDeleted
    }

    /** An author with id 0 becomes a new row (created now); an edited one keeps its creation time. */
    @JvmStatic
    fun toAuthorEntity(author: Author): AuthorEntity = AuthorEntity().apply {
        id = author.id
        name = author.name
        gender = author.gender.toLong()
        photoUrl = author.photoUrl
        doubanPersonageId = author.douBanPersonageId
        birthdate = author.birthdate
        birthPlace = author.birthPlace
        deathdate = author.deathdate
        bio = author.bio
        val now = System.currentTimeMillis()
        createdDate = if (author.id > 0 && author.createdDateTime > 0) author.createdDateTime else now
        updatedDate = now
        isDeleted = author.deleted
    }
}
