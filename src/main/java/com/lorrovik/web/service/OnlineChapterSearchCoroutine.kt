package com.lorrovik.web.service

import com.lorrovik.web.dto.WebOnlineChapterCandidateDto
import kotlinx.coroutines.runBlocking

internal suspend fun onlineChapterSearchCoroutine(
        bookId: Long,
        keyword: String
): List<WebOnlineChapterCandidateDto> {
    // The book id is used only for this check; the search ignores it.
    NoteService.ensureBookExists(bookId)
    return runBlocking {
        searchChapters(keyword)
    }
}
