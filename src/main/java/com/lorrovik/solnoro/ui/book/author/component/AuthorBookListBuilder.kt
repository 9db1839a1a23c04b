/*
 * Adds one lazy-list row per book being moved to newAuthorName, keyed by book id through ItemKey
 * and BookIdKey and drawn by AuthorBookListContent.
 */
package com.lorrovik.solnoro.ui.book.author.component

import androidx.compose.foundation.lazy.LazyListScope

import com.lorrovik.common.model.vo.AuthorBookItem

class AuthorBookListBuilder(
    private val needModifyBooks: List<AuthorBookItem>,
    private val newAuthorName: String
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // The count comes from the same list that the key and content lambdas index into.
        p1.items(
            count = needModifyBooks.size,
            key = ItemKey(BookIdKey, needModifyBooks),
            contentType = ItemContentType(needModifyBooks),
            itemContent = AuthorBookListContent(needModifyBooks, newAuthorName, needModifyBooks)
        )
    }
}
