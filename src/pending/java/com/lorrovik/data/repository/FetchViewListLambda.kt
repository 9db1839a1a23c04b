/*
 * Fetches one page of at most 100 views for a database through notionApi2. The start cursor is
 * read from a shared Ref on every call, so the caller can move it forward between calls.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionViewListResponse
import kotlin.jvm.internal.Ref

internal class FetchViewListLambda(
    private val notionRepository: NotionRepository,
    private val databaseId: String,
    private val cursor: Ref.ObjectRef<String?>
) {
    suspend operator fun invoke(target: String): NotionViewListResponse {
        return notionRepository.notionApi2.fetchViewList(
            target = target,
            databaseId = databaseId,
            pageSize = 100,
            startCursor = cursor.element
        )
    }
}
