/*
 * Builds an index entry for one page of a data source. invoke first loads the data source's
 * property bindings, which give the property name that holds each book field, and resolves five
 * names from them before the page is fetched. It then fetches the page through executeWithRefresh
 * and reads each field from the page by its bound name. The id, URL, last-edited time and trash
 * flag come straight from the response. The binding load and the page fetch share one
 * AuthorizedRequest.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionPageResponse

private class NotionPageSyncCoroutine(
    private val authorization: NotionAuthorization,
    private val repository: NotionRepository,
    private val dataSourceId: String,
    private val pageId: String,
) {
    suspend operator fun invoke(): NotionLibraryPageIndexEntry {
        // The bindings load and the page fetch both use this one AuthorizedRequest.
        val refreshable = AuthorizedRequest(authorization)
        val bindings = repository.loadPropertyBindings(refreshable, dataSourceId)
        val syncIdPropertyName = bindings.getBinding(BookPropertyType.SYNC_ID)
        val metadataFingerprintPropertyName = bindings.getBinding(BookPropertyType.METADATA_FINGERPRINT)
        val contentFingerprintPropertyName = bindings.getBinding(BookPropertyType.CONTENT_FINGERPRINT)
        val titlePropertyName = bindings.getBinding(BookPropertyType.TITLE)
        val syncStatusPropertyName = bindings.getBinding(BookPropertyType.SYNC_STATUS)
        // executeWithRefresh receives the fetch as a function that takes the access token, so the
        // token comes from refreshable rather than from this class.
        val page = repository.executeWithRefresh(refreshable, NotionPageFetchCoroutine(repository, pageId)::invoke)
        // The sync id and both fingerprints are read as rich_text properties and the title as a
        // title property. The sync status is read from a select property and passed through
        // normalizePropertyValue.
        return NotionLibraryPageIndexEntry(
            pageId = page.id,
            responseUrl = page.url,
            syncId = repository.readTextProperty(
                payload = page,
                propertyName = syncIdPropertyName,
                expected = "rich_text"
            ),
            metadataFingerprint = repository.readTextProperty(
                payload = page,
                propertyName = metadataFingerprintPropertyName,
                expected = "rich_text"
            ),
            contentFingerprint = repository.readTextProperty(
                payload = page,
                propertyName = contentFingerprintPropertyName,
                expected = "rich_text"
            ),
            bookTitle = repository.readTextProperty(
                payload = page,
                propertyName = titlePropertyName,
                expected = "title"
            ),
            syncStatus = PropertyValueResolver.normalizePropertyValue(
                repository.readSelectProperty(
                    payload = page,
                    propertyName = syncStatusPropertyName
                )
            ),
            lastEditedTime = page.lastEditedTime,
            inTrash = page.inTrash,
        )
    }

    /**
     * Wraps retrievePage so that it fits the token-taking function shape that executeWithRefresh
     * expects.
     */
    private class NotionPageFetchCoroutine(
        private val repository: NotionRepository,
        private val pageId: String,
    ) {
        suspend operator fun invoke(accessToken: String): NotionPageResponse {
            return repository.notionApi.retrievePage(accessToken, pageId)
        }
    }
}
