package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.AlphabetAuthors

/**
 * The author shelf's letter groups, loaded and filtered by the search keyword.
 */
class AuthorIndexLoaded(val groups: List<AlphabetAuthors>) : AuthorLoadState()
