package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.data.repository.ChapterDeleteAction

/**
 * Declares no members, so implementing it only tags a type.
 */
interface ChapterOrganizerSelection {

    /** The clear-catalog confirmation: the request's revision, the catalog's chapter count and the chosen disposition. */
    data class ClearCatalog(
        val revision: Long,
        val catalogCount: Int,
        val action: ChapterDeleteAction,
    ) : ChapterOrganizerSelection
}
