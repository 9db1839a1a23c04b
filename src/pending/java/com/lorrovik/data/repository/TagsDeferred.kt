/*
 * Stores book ids at construction and, on invoke, returns the tags for all of them in one
 * repository call.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Tag
import kotlinx.coroutines.CoroutineScope

internal class TagsDeferred(
    private val bookRepository: BookRepository,
    private val bookIds: List<Long>,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<Tag> {
        return bookRepository.tagRepository.getTags(bookIds)
    }

}
