/*
 * Queries one batch of up to 100 pages under a parent id, reading the cursor from a shared Ref at
 * call time so the same loader can continue from a cursor the caller changes.
 */
package com.lorrovik.data.repository

import com.google.gson.Wwwwwwwwwwwwwwwwwwwwwww
import kotlin.jvm.internal.Ref
import app.remote.NotionApi

class ParentIdPageLoader(
    private val notionRepository: NotionRepository,
    private val parentId: String,
    private val cursor: Ref.ObjectRef<String?>,
) {
    suspend fun load(databaseId: String): Wwwwwwwwwwwwwwwwwwwwwww {
        return notionRepository.notionApi.queryPages(
            databaseId = databaseId,
            parentId = parentId,
            pageSize = 100,
            cursor = cursor.element
        )
    }
}
