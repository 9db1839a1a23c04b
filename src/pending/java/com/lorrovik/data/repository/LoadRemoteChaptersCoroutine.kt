/*
 * Collects chapter sources and reports how many there are along with their distinct signatures.
 */
package com.lorrovik.data.repository

import kotlinx.coroutines.CoroutineScope

class LoadRemoteChaptersCoroutine(
    private val bookRepository: BookRepository2
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ): WeReadBookIdBackfillPromptState {
        val chapters = bookRepository.collectChapterSources()
        // pendingCount counts every chapter, while the set drops repeated signatures and may be
        // smaller.
        return WeReadBookIdBackfillPromptState(
            pendingCount = chapters.size,
            chapterSignatures = chapters
                .map(bookRepository::computeSignature)
                .toSet()
        )
    }
}
