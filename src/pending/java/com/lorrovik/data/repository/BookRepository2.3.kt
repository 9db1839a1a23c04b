package com.lorrovik.data.repository

import com.lorrovik.data.dao.ChapterDao
import com.lorrovik.data.dao.NoteQueryDao
import com.lorrovik.data.db.NoteDatabase
import app.remote.WeReadWebService

class BookRepository2(
    private val weReadApi: WeReadWebService,
    private val bookDaoLazy: Lazy<NoteQueryDao>,
    private val chapterDaoLazy: Lazy<ChapterDao>,
    private val bookApi: Lazy<BookNet>
) : DatabaseHolder() {

    // Links local chapters without a remote uid to remote chapters, using the notes they share,
    // and reports how many chapters were updated and how many were left out.
    suspend fun syncBookNotes(
        imported: BookMatchTask,
        vlToken: String
    ): MatchOutcome {
        val localNotes = bookDaoLazy.value.listNotesOfBook(imported.id)
        if (localNotes.isEmpty()) {
            // Without local notes there is nothing to match by, so the remote book is never
            // fetched and an empty outcome is returned.
            return MatchOutcome()
        }
        // Any failure from the fetch is caught here and handled in onFailure below rather than
        // escaping immediately.
        val remoteResult = runCatching { fetchBookChapters(imported.wereadBookId, vlToken) }
        return remoteResult.fold(
            onSuccess = { remote ->
                val localChapters = chapterDaoLazy.value.getChaptersByBookId(imported.id).map {
                    LocalChapter(
                        title = it.title,
                        sourceUid = it.sourceUid,
                        chapterId = it.id,
                        sourceType = it.sourceType,
                        sourcePath = it.sourcePath
                    )
                }
                val local = localNotes.map {
                    LocalNote(
                        noteId = it.id,
                        chapterId = it.chapterId,
                        relativePosition = it.range,
                        noteContent = it.content,
                        noteIdea = it.idea
                    )
                }
                val remoteChapters = remote.chapters
                val remoteNotes = remote.notes
                val outcome = run {
                    // Only saved chapters of type 0 or 1 that have no remote uid yet can be updated
                    val updatableLocal = localChapters.filter { chapter ->
                        chapter.chapterId != 0L &&
                            (chapter.sourceUid ?: "").trim().isBlank() &&
                            (chapter.sourceType == 0 || chapter.sourceType == 1)
                    }
                    val localChaptersByIdForUpdate = updatableLocal.associateBy { it.chapterId }

                    // With no updatable chapters the plan is empty, but it is still passed to the
                    // writer below.
                    if (localChaptersByIdForUpdate.isEmpty()) {
                        ChapterMatchPlan(0, 0, emptyList())
                    } else {
                        val remoteChaptersByUid = remoteChapters
                            .filter { normalizeChapterUid(it.uid) != null }
                            .associateBy { it.uid.trim() }

                        val remoteUidsByNoteKey = remoteNotes
                            .mapNotNull { note ->
                                val key = noteMatchKey(note.abstractText, note.contentText, note.idea)
                                    ?: return@mapNotNull null
                                val uid = normalizeChapterUid(note.chapterUid) ?: return@mapNotNull null
                                key to uid
                            }
                            .groupBy({ it.first }, { it.second })

                        // How often each normalized title occurs on either side
                        val localTitleCounts = localChaptersByIdForUpdate.values
                            .map { normalizeTitle(it.title) }
                            .filter { !it.isBlank() }
                            .groupingBy { it }
                            .eachCount()
                        // Titles are counted over all remote chapters, including those without a
                        // usable uid, so a title shared with such a chapter is not unique.
                        val remoteTitleCounts = remoteChapters
                            .map { normalizeTitle(it.title) }
                            .filter { !it.isBlank() }
                            .groupingBy { it }
                            .eachCount()

                        // Remote chapter uids that the notes of each local chapter point to
                        val matchedUidsByChapterId = mutableMapOf<Long, MutableSet<String>>()
                        // This counts matching notes, not chapters.
                        var precisePositionMatchCount = 0
                        for (localNote in local) {
                            if (!localChaptersByIdForUpdate.containsKey(localNote.chapterId)) {
                                continue
                            }
                            val key = noteMatchKey(
                                localNote.relativePosition,
                                localNote.noteContent,
                                localNote.noteIdea
                            ) ?: continue
                            val matchedUids = remoteUidsByNoteKey[key]?.distinct() ?: emptyList()
                            // A note key shared by notes in several remote chapters cannot place
                            // the note, so that note gives no evidence.
                            if (matchedUids.size != 1) {
                                continue
                            }
                            val uid = matchedUids.first()
                            if (!remoteChaptersByUid.containsKey(uid)) {
                                continue
                            }
                            // The set collapses repeated hits on the same uid, so many notes
                            // agreeing still count as one match.
                            matchedUidsByChapterId.getOrPut(localNote.chapterId) { LinkedHashSet() }.add(uid)
                            precisePositionMatchCount++
                        }

                        val updates = mutableListOf<ChapterUpdate>()
                        // Only updatable chapters that hold at least one note become candidates,
                        // so chapters without notes never count as failed.
                        val candidateChapterIds = local.map { it.chapterId }
                            .filter { localChaptersByIdForUpdate.containsKey(it) }
                            .distinct()
                        for (chapterId in candidateChapterIds) {
                            val matchedUids = matchedUidsByChapterId[chapterId] ?: emptySet()
                            // A chapter whose notes point to two or more different remote chapters
                            // is ambiguous and is left out.
                            if (matchedUids.size != 1) {
                                continue
                            }
                            val localChapter = localChaptersByIdForUpdate.getValue(chapterId)
                            val remoteChapter = remoteChaptersByUid[matchedUids.first()] ?: continue
                            val localPath = normalizeSourcePath(localChapter.sourcePath)
                            val remotePath = normalizeSourcePath(remoteChapter.sourcePath)
                            // When both sides have a path, the path alone decides, even if the
                            // titles differ.
                            val matches = if (!localPath.isBlank() && !remotePath.isBlank()) {
                                localPath == remotePath
                            } else {
                                // Without paths on both sides, the title has to match and be unique on both sides
                                val localTitle = normalizeTitle(localChapter.title)
                                val remoteTitle = normalizeTitle(remoteChapter.title)
                                !localTitle.isBlank() && localTitle == remoteTitle &&
                                    localTitleCounts[localTitle] == 1 &&
                                    remoteTitleCounts[remoteTitle] == 1
                            }
                            if (!matches) {
                                continue
                            }
                            updates.add(
                                ChapterUpdate(chapterId, remoteChapter.sourceOrder, remoteChapter.uid.trim())
                            )
                        }

                        // Every candidate without an update counts as failed or ambiguous, e.g. 5
                        // candidates and 3 updates give 2.
                        ChapterMatchPlan(
                            failedOrAmbiguousCount = (candidateChapterIds.size - updates.size).coerceAtLeast(0),
                            precisePositionMatchCount = precisePositionMatchCount,
                            chapterUpdates = updates
                        )
                    }
                }
                var applied = 0
                (database as NoteDatabase).runInTransaction(Runnable {
                    // The writer applies the plan inside one database transaction and returns how
                    // many updates it applied.
                    applied += chapterDaoLazy.value.noteWriter(outcome)
                })
                val notApplied = (outcome.chapterUpdates.size - applied).coerceAtLeast(0)
                MatchOutcome(applied, outcome.failedOrAmbiguousCount + notApplied)
            },
            onFailure = { error ->
                if (shouldRethrow(error)) {
                    // Other failures are not thrown; instead every distinct chapter holding a
                    // local note is reported as skipped.
                    throw error
                }
                MatchOutcome(skippedCount = localNotes.map { it.chapterId }.distinct().size)
            }
        )
    }
}
