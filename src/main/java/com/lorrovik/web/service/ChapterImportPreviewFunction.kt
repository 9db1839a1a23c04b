package com.lorrovik.web.service

import com.lorrovik.web.dto.ChapterImportPreviewRequest
import com.lorrovik.web.dto.WebChapterImportPreviewDto

// Builds a chapter import preview for the book from the request's catalog.
internal suspend fun ChapterImportPreviewFunction(
    bookId: Long,
    request: ChapterImportPreviewRequest
): WebChapterImportPreviewDto {
    // The readiness check runs first; the preview is built only after it returns.
    NoteService.ensureBookExists(bookId)
    return WebChapterImporter.buildPreview(bookId, request.catalog)
}
