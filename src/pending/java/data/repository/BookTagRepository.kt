/*
 * Loads the tags linked to one book id from the tag-book DAO taken from the inherited database and
 * turns DAO rows into TagItem values with TagItemMapper, either through a suspend call or an Rx
 * Maybe.
 */
package data.repository

import android.app.Application
import app.book.storage.dao.DatabaseHolder
import app.category.dao.TagBookDao
import app.category.mapper.TagItemMapper
import app.category.dao.TagItem
import common.util.RxUtil
import io.reactivex.Maybe

class BookTagRepository(app: Application) : DatabaseHolder(app) {
    private val bookTagDao: TagBookDao = database.tagBookDao()

    suspend fun getTagsSuspend(bookId: Long): List<TagItem> {
        val mapper = TagItemMapper()
        return mapper.map(bookTagDao.getTagsSuspend(bookId))
    }

    fun getTags(bookId: Long): Maybe<List<TagItem>> {
        return bookTagDao.queryTags(bookId)
            .map { TagItemMapper().map(it) }
            .compose(RxUtil.maybeThreadScheduler())
    }
}
