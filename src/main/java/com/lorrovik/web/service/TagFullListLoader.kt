/*
 * Builds the tag list for one type by loading its tags, batch-counting their notes and books by
 * id, and merging the counts into DTOs with trimmed names.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebTagFullDto
import com.lorrovik.web.repository.TagCountRepository
import provider.DatabaseProvider

suspend fun loadTagFullList(type: Int): List<WebTagFullDto> {
    val tagDao = DatabaseProvider.database?.tagDao() ?: error("DatabaseProvider not initialized")
    val tags = tagDao.getTagList(type, 1L)
    // With no tags, this returns before either count query runs.
    if (tags.isEmpty()) return emptyList()
    val tagIds = tags.map { it.id }
    val noteCounts = TagCountRepository.countTagNotes(tagIds)
    val bookCounts = TagCountRepository.countTagBooks(tagIds)
    return tags.map {
        // A tag absent from a count map gets 0, so tags with no notes or books still appear.
        WebTagFullDto(
            id = it.id,
            name = it.name.trim(),
            type = it.type,
            order = it.tagOrder,
            noteCount = noteCounts[it.id] ?: 0,
            bookCount = bookCounts[it.id] ?: 0,
            createdTime = it.createdDate,
        )
    }
}
