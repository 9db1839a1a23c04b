/*
 * Pairs each local book with at most one remote book, writes remote names into books that have
 * none, then fetches details for named books flagged with missing chapter ids. Progress goes to
 * the optional callback in four phases, the last reporting once per queued book. Local sources and
 * their signatures feed a remote list, a chapter-matching pass and a title index, which then drive
 * DAO name updates and a queue of online lookups. Failure counts from every remote stage add into
 * one total, and signatures flagged for retry are returned apart from all others.
 */
package com.lorrovik.data.repository

internal suspend fun BookRepository2.syncBooksCoroutine(
    cookie: String,
    onProgress: ((SyncProgress) -> Unit)?,
): SyncResult {
    onProgress?.invoke(SyncProgress(SyncPhase.PREPARING))
    val localBooks = collectChapterSources()
    if (localBooks.isEmpty()) {
        // An empty library returns zero counts and empty sets without requesting a cookie or
        // touching the network.
        return SyncResult(0, 0, 0, 0, 0, 0, 0, emptySet(), emptySet())
    }

    // Keyed by local id, so every local book has an entry and the later getValue lookups cannot
    // miss.
    val signatures = localBooks.associate { it.id to computeSignature(it) }
    // Signatures of local books whose sync did not complete
    val successMatched = mutableSetOf<String>()
    var failedCount = 0

    val safeCookie = getValidCookie(cookie, true)
    onProgress?.invoke(SyncProgress(SyncPhase.SYNCING_REMOTE_BOOKS))
    val bookListResult = loadBookList(safeCookie)
    failedCount += bookListResult.partialFailureCount
    var remoteBooks = bookListResult.books

    // Later steps use the list returned here, not the one from loadBookList.
    val chapterResult = matchBooks(localBooks, remoteBooks, safeCookie)
    remoteBooks = chapterResult.books
    failedCount += chapterResult.partialFailureCount

    onProgress?.invoke(SyncProgress(SyncPhase.MATCHING_BOOKS))
    // Books with a blank id are dropped because the id drives deduplication and the claimed-id
    // set.
    val validRemoteBooks = remoteBooks.filter { it.wereadBookId.trim().isNotBlank() }
    // Titles that normalize to blank are removed, so such remote books can never become
    // candidates.
    val booksByTitleKey: Map<String, List<RemoteBook>> = validRemoteBooks
        .groupBy { SearchTextUtils.normalizeKeyword(it.title) }
        .filterKeys { it.isNotBlank() }

    // A remote book claimed by one local book is excluded for every later one, so earlier local
    // books win when several could match the same remote book.
    val usedRemoteIds = mutableSetOf<String>()
    // Tried in order: chapter ids, title, title together with author, word count
    val matchedResultItems = localBooks.mapNotNull { chapterSource ->
        run match@{
            val keywords = SearchTextUtils.splitKeywords(chapterSource)
            val rawName = chapterSource.rawName
            val chapterUids = chapterSource.chapterSourceUids
            if (keywords.isEmpty()) return@match null

            // A candidate is any unclaimed remote book whose normalized title equals one of the
            // local keywords, kept once per remote id.
            val candidates = keywords
                .flatMap { keyword -> booksByTitleKey[keyword].orEmpty() }
                .distinctBy { it.wereadBookId }
                .filter { candidate -> candidate.wereadBookId !in usedRemoteIds }
            if (candidates.isEmpty()) return@match null

            // Accepts the first candidate sharing at least one chapter uid with the local book.
            val chapterMatched = if (chapterUids.isNotEmpty()) {
                candidates
                    .filter { candidate ->
                        candidate.chapterUids.isNotEmpty() &&
                            candidate.chapterUids.any { chapterUid -> chapterUid in chapterUids }
                    }
                    .firstOrNull()
                    ?.also { usedRemoteIds += it.wereadBookId }
                    ?.let { SearchTextUtils.buildSearchResult(it, chapterSource) }
            } else {
                null
            }
            if (chapterMatched != null) return@match chapterMatched

            val normalizedRawName = SearchTextUtils.normalizeKeyword(chapterSource.title)
            // A single title match is taken outright; with several, the one whose wrapped author
            // equals the wrapped raw name wins, and with none the result is null.
            val titleMatched = if (normalizedRawName.isNotBlank()) {
                candidates
                    .filter { SearchTextUtils.normalizeKeyword(it.title) == normalizedRawName }
                    .distinctBy { it.wereadBookId }
                    .let { matched ->
                        if (matched.size == 1) {
                            matched.first()
                        } else {
                            val wrappedRawName = SearchTextUtils.wrapInBookTitleMarks(rawName)
                            if (wrappedRawName.isBlank()) {
                                null
                            } else {
                                matched.firstOrNull { item ->
                                    SearchTextUtils.wrapInBookTitleMarks(item.author) == wrappedRawName
                                }
                            }
                        }
                    }
                    ?.also { usedRemoteIds += it.wereadBookId }
                    ?.let { SearchTextUtils.buildSearchResult(it, chapterSource) }
            } else {
                null
            }
            if (titleMatched != null) return@match titleMatched

            val wrappedRawName = SearchTextUtils.wrapInBookTitleMarks(rawName)
            if (wrappedRawName.isNotBlank()) {
                val keywordSet = SearchTextUtils.splitKeywords(chapterSource).toSet()
                // Catches a candidate whose title matches only one of the split keywords rather
                // than the full title, provided its author still equals the raw name.
                val strategyFBySubtitle = candidates
                    .filter { candidate ->
                        SearchTextUtils.normalizeKeyword(candidate.title) in keywordSet &&
                            SearchTextUtils.wrapInBookTitleMarks(candidate.author) == wrappedRawName
                    }
                    .firstOrNull()
                    ?.also { usedRemoteIds += it.wereadBookId }
                    ?.let { SearchTextUtils.buildSearchResult(it, chapterSource) }
                if (strategyFBySubtitle != null) return@match strategyFBySubtitle
            }

            val localWordCount = chapterSource.wordCount
            // Without a positive local word count the final step cannot run and the book stays
            // unmatched.
            if (localWordCount == null || localWordCount <= 0L) {
                return@match null
            }

            candidates
                .filter { candidate ->
                    val remoteWordCount = candidate.wordCount
                    // Tolerance is the larger of 1000 and 3% of the remote count: remote 200000
                    // allows 6000, so local 195000 matches; remote 20000 gives 600, so 1000
                    // applies.
                    remoteWordCount != null && remoteWordCount > 0L &&
                        kotlin.math.abs(localWordCount - remoteWordCount) <=
                        (maxOf(1000L, (remoteWordCount * 0.03).toLong()))
                }
                .distinctBy { it.wereadBookId }
                .firstOrNull()
                ?.also { usedRemoteIds += it.wereadBookId }
                ?.let { SearchTextUtils.buildSearchResult(it, chapterSource) }
        }
    }

    // Looked up below by local book id to find the remote name chosen for that book.
    val remoteMatchedById = matchedResultItems.associate { it.id to it.name }

    val syncList = mutableListOf<BookSearchOnline>()
    var linkedCount = 0
    localBooks.forEach { chapterSource ->
        val chapterSourceId = chapterSource.id
        val localName = chapterSource.name.trim()
        val remoteName = remoteMatchedById[chapterSourceId].orEmpty().trim()
        // A non-blank local name always takes precedence over the remote one.
        val realName = localName.ifBlank { remoteName }
        val oldName = signatures.getValue(chapterSourceId)

        // Unmatched book: counts as failed if its remote data could not be loaded
        if (localName.isBlank() && remoteName.isBlank()) {
            // With a fully loaded remote list, the book is flagged only if its title or remote id
            // key is among the keys that failed during chapter matching; after a partial list
            // failure every such book is flagged.
            if (bookListResult.partialFailureCount <= 0) {
                val titleKeys = listOf(chapterSource.title, chapterSource.wereadBookId)
                    .map { normalizeTitleKey(it) }
                    .filter { it.isNotBlank() }
                    .toSet()
                if (titleKeys.any { it in chapterResult.failedKeys }) {
                    successMatched.add(oldName)
                }
            } else {
                successMatched.add(oldName)
            }
        }
        if (localName.isBlank() && remoteName.isNotBlank()) {
            // The link counts only when the DAO reports a changed row.
            val affected = bookDao.updateNameById(remoteName, chapterSourceId)
            if (affected > 0) {
                linkedCount++
            }
        }

        // Only books with a usable name and missing chapter uids are queued for the online lookup.
        if (realName.isNotBlank() && chapterSource.hasMissingChapterSourceUid) {
            val againRaw = chapterSource.wereadBookId
            syncList.add(
                BookSearchOnline(
                    againRaw,
                    realName,
                    oldName,
                    chapterSource.id,
                ),
            )
        }
    }

    var onlineMatchCount = 0
    var existingCount = 0

    syncList.forEachIndexed { index, book ->
        onProgress?.invoke(SyncProgress(SyncPhase.PROCESSING_BOOKS, index + 1, syncList.size, book.name))
        val detail = getBookList(book, safeCookie)
        onlineMatchCount += detail.addedCount
        existingCount += detail.updatedCount
        failedCount += detail.failedCount
        // A detail result asking for a retry moves this book's signature into the retry set.
        if (detail.shouldRetry) {
            successMatched.add(book.signature)
        }
    }

    // Reads the in-memory names, so books renamed through the DAO above still count as unmatched
    // only if no remote name was found.
    val unmatchedCount = localBooks.count { it.name.isBlank() && !remoteMatchedById.containsKey(it.id) }

    return SyncResult(
        localBooks.size,
        linkedCount,
        unmatchedCount,
        linkedCount,
        onlineMatchCount,
        existingCount,
        failedCount,
        signatures.values.toSet().minus(successMatched),
        successMatched,
    )
}
