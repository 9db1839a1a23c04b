/*
 * Looks up a book's name by loading its history record through a repository built from the export
 * service's application.
 */
package com.lorrovik.web.service

import com.lorrovik.data.repository.NoteRepository3

internal class BookNameQuery(
    private val service: NoteExportService,
    private val bookId: Long,
) {
    suspend operator fun invoke(): String {
        val repository = NoteRepository3(service.application)
        return repository.loadHistorySuspend(bookId).name
    }
}
