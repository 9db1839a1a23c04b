/*
 * Loads the child blocks of the page set at construction, calling collectChildBlocks with an
 * AuthorizationProvider wrapping the stored authorization.
 */
package com.lorrovik.data.repository

import org.json.JSONObject

class PageBlocksLoader(
    private val repository: NotionRepository,
    private val authorization: NotionAuthorization,
    private val pageId: String
) {
    suspend operator fun invoke(): List<JSONObject> {
        return repository.collectChildBlocks(AuthorizationProvider(authorization), pageId)
    }
}
