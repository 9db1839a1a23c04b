/*
 * Appends one candidate per URL after pushing an undo snapshot, with the loading flag set while
 * the list is built.
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

import com.lorrovik.solnoro.ui.design.mosaic.model.Candidate

internal suspend fun MosaicEditorViewModel.buildCandidatesFromUrls(urls: List<String>, names: List<String>?) {
    pushSnapshot()
    isLoading.value = true
    // Ids continue past the highest id in both lists, so maxima 7 and 4 give 8, 9, and so on.
    val nextId = maxOf(
        candidates.maxOfOrNull { it.id } ?: 0,
        stickers.maxOfOrNull { it.id } ?: 0,
    ) + 1
    // A missing name falls back to the URL's last path segment without its query.
    val newCandidates = urls.mapIndexed { index, url ->
        val displayName = names?.getOrNull(index)
            ?: url.substringAfterLast("/").substringBefore("?").trim()
        Candidate(
            id = nextId + index,
            name = displayName,
            srcImage = url,
            image = url,
        )
    }
    candidates.addAll(newCandidates)
    isLoading.value = false
}
