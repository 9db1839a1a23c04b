package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.common.model.vo.Group
import com.lorrovik.data.repository.BookScoreRepository

/** The shelf page of books grouped by rating (BookShelfFragment's book type 4). */
class RatingBookListFragment : ShelfGroupListFragment() {
    private val repository by lazy { BookScoreRepository() }

    override suspend fun loadGroups(): List<Group> = repository.getBooksGroupedByScore()
}
