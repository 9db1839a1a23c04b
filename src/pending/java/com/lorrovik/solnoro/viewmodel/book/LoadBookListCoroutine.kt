/*
 * Reloads the default book sources and keeps an unsorted copy in allBookSources. It publishes a
 * CopiedList, sorted by loadState's sort setting, to sourcesState, and any failure is published
 * there as an ExceptionResult.
 */
package com.lorrovik.solnoro.viewmodel.book

import app.model.wrap.CopiedList
import app.model.wrap.ExceptionResult
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.Loading

private suspend fun BookSourceViewModel.loadBookListCoroutine(showLoading: Boolean) {
    loadState.run {
        try {
            // With false, the previous list stays in sourcesState until the new one replaces it.
            if (showLoading) {
                sourcesState.value = Loading
            }
            val allSources = loadDefaultSources()
            allBookSources.clear()
            allBookSources.addAll(allSources)
            sourcesState.value = allSources
                .let { sourceList ->
                    return@let this@loadBookListCoroutine.sortBookSources(this.sortSetting, sourceList)
                }
                .let { CopiedList(it) }
        } catch (e: Exception) {
            sourcesState.value = ExceptionResult(e)
        }
    }
}
