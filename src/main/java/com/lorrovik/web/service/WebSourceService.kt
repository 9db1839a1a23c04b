/*
 * Turns source entities into web DTOs and attaches to each one the number of books that source
 * has. Both loaders read that count from the source DAO before converting.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebSourceDto
import provider.DatabaseProvider
import app.model2.SourceEntity

object WebSourceService {

    /**
     * The count comes in as a parameter, so this mapping does no database access itself.
     */
    fun toWebSourceDto(req: SourceEntity, noteCount: Int): WebSourceDto = WebSourceDto(
        id = req.id,
        name = req.name,
        order = req.sourceOrder,
        isHidden = req.isHide != 0L,
        isDefault = req.id <= 27L,
        bookCount = noteCount,
        createdTime = req.createdDate,
        updatedTime = req.updatedDate
    )

    suspend fun loadWebSourceDtos(requests: List<SourceEntity>): List<WebSourceDto> {
        // An empty list returns at once, so no DAO calls are made.
        if (requests.isEmpty()) return emptyList()
        // This makes one count query per entity. Entities with the same id share one map entry.
        val countMap = requests.associate { req ->
            val count = DatabaseProvider.database.sourceDao().getBookCountBySourceId(req.id)
            req.id to count
        }
        return requests.map { req ->
            val noteCount = countMap[req.id] ?: 0
            toWebSourceDto(req, noteCount)
        }
    }

    suspend fun loadWebSourceDto(req: SourceEntity): WebSourceDto {
        val noteCount = DatabaseProvider.database.sourceDao().getBookCountBySourceId(req.id)
        return toWebSourceDto(req, noteCount)
    }
}
