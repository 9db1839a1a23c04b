package com.lorrovik.data.repository

import android.app.Application
import com.lorrovik.App
import com.lorrovik.common.model.vo.Group
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The bookshelf's rating list: the books grouped by their score.
 */
class BookScoreRepository(private val app: Application = App.instance) {

    /**
     * One group for each score the books have, highest score first; a group's id and name are its
     * score, so unrated books (score 0) are the group with id 0.
     */
    suspend fun getBooksGroupedByScore(): List<Group> = withContext(Dispatchers.IO) {
        BookRepository(app).getAllDetailedBookList()
            .groupBy { it.score }
            .toSortedMap(compareByDescending { it })
            .entries
            .mapIndexed { index, (score, books) ->
                Group().apply {
                    id = score.toLong()
                    name = score.toString()
                    order = index
                    this.books = books.toMutableList()
                }
            }
    }
}
