package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.common.model.vo.Group
import com.lorrovik.data.repository.BookRepository2

/** The shelf page of books grouped by tag (BookShelfFragment's book type 2). */
class TagBookListFragment : ShelfGroupListFragment() {
    private val repository by lazy { BookRepository2() }

    override suspend fun loadGroups(): List<Group> = repository.loadTagGroups()
}
