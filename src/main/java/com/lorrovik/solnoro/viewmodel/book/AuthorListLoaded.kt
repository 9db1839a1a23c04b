package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Author

/**
 * The author shelf's plain author list, loaded and filtered by the search keyword.
 */
class AuthorListLoaded(val authors: List<Author>) : AuthorLoadState()
