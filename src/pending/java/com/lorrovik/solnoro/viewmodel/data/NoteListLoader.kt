/*
 * Imports a requested book list into the view model, optionally dropping plain notes whose text
 * repeats a note with an idea in the same chapter. load filters each book's notes on the view
 * model's IO dispatcher in two passes: it first indexes notes with ideas by normalized content
 * plus chapter identity or path, then removes matching plain notes. The filtered lists are written
 * back to each book in request order before the books and request flags are published.
 * Cancellation propagates, and other exceptions are stored in the view model's error instead.
 */
package com.lorrovik.solnoro.viewmodel.data

import app.observer2.ImportBookListRequest
import chapter.ChapterIdentity
import app.chapter.ChapterLocator
import chapter.ChapterPath
import chapter.ExcerptGroup
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class NoteListLoader(
    private val viewModel: ImportViewModel,
    private val request: ImportBookListRequest,
) {

    suspend fun load() {
        try {
            val filteredNoteList = withContext(viewModel.ioDispatcher) {
                request.books.map { book ->
                    coroutineContext.ensureActive()
                    // With filtering off, or when only the book is being imported, every note is
                    // kept as a copy of the book's list.
                    if (!request.filterRedundantExcerpts || request.justImportBook) {
                        book.noteList.toList()
                    } else {
                        val notes = book.noteList
                        // Notes that carry an idea are indexed first; bare excerpts matching them are dropped below
                        val excerptsByContentAndChapterIdentity =
                            HashMap<Pair<String, ChapterIdentity>, ExcerptGroup>()
                        val excerptsByContentAndChapterPath =
                            HashMap<Pair<String, ChapterPath>, ExcerptGroup>()
                        val excerptsWithoutIdentityByContentAndChapterPath =
                            HashMap<Pair<String, ChapterPath>, ExcerptGroup>()
                        for (note in notes) {
                            coroutineContext.ensureActive()
                            if (note.idea.isNotBlank()) {
                                // CRLF and lone CR become LF before trimming, so " a\r\nb" and
                                // "a\nb" produce the same key.
                                val content = note.content
                                    .replace("\r\n", "\n")
                                    .replace('\r', '\n')
                                    .trim()
                                if (content.isEmpty()) {
                                    continue
                                }
                                val noteLocator = ChapterLocator.locate(note)
                                val chapterIdentity = noteLocator.identity
                                val chapterPath = noteLocator.path
                                if (chapterIdentity != null) {
                                    excerptsByContentAndChapterIdentity
                                        .getOrPut(content to chapterIdentity) { ExcerptGroup() }
                                        .add(note)
                                }
                                // A strict path with no segments is still indexed by identity, but
                                // it is left out of both path maps, so such notes can only match
                                // by identity.
                                if (chapterPath.strict && chapterPath.segments.isEmpty()) {
                                    continue
                                }
                                excerptsByContentAndChapterPath
                                    .getOrPut(content to chapterPath) { ExcerptGroup() }
                                    .add(note)
                                // Notes without an identity go into both path maps, and the second
                                // map serves plain notes that do have an identity.
                                if (chapterIdentity == null) {
                                    excerptsWithoutIdentityByContentAndChapterPath
                                        .getOrPut(content to chapterPath) { ExcerptGroup() }
                                        .add(note)
                                }
                            }
                        }
                        notes.filterNot { note ->
                            coroutineContext.ensureActive()
                            // A note with an idea, images, attachment digests or tags is never
                            // removed; only bare text notes can be dropped.
                            if (note.idea.isNotBlank() ||
                                note.attachImages.isNotEmpty() ||
                                note.importAttachmentDigests.isNotEmpty() ||
                                note.tags.isNotEmpty()
                            ) {
                                return@filterNot false
                            }
                            val content = note.content
                                .replace("\r\n", "\n")
                                .replace('\r', '\n')
                                .trim()
                            if (content.isEmpty()) {
                                return@filterNot false
                            }

                            val noteLocator = ChapterLocator.locate(note)
                            val chapterIdentity = noteLocator.identity
                            val chapterPath = noteLocator.path
                            // The identity lookup is tried first, and the note is removed only
                            // when the matching group's isDuplicate returns true.
                            val duplicatedWithExcerpt = chapterIdentity?.let { identity ->
                                excerptsByContentAndChapterIdentity[content to identity]
                                    ?.isDuplicate(note) == true
                            } ?: false
                            if (duplicatedWithExcerpt) {
                                return@filterNot true
                            }
                            // Notes with a chapter identity are only compared by path against excerpts that had none
                            val chapterKey = if (chapterIdentity == null) {
                                excerptsByContentAndChapterPath
                            } else {
                                excerptsWithoutIdentityByContentAndChapterPath
                            }
                            // A plain note without an identity is checked against every excerpt
                            // indexed by that path, including excerpts that also had an identity.
                            chapterKey[content to chapterPath]?.isDuplicate(note) == true
                        }
                    }
                }
            }
            // map keeps the order of request.books, so index i of filteredNoteList belongs to book
            // i; this write-back runs after withContext returns, on the caller's context.
            request.books.forEachIndexed { index, book ->
                book.noteList = filteredNoteList[index].toMutableList()
            }
            viewModel.bookList.addAll(request.books)
            viewModel.showHelp = request.showHelp
            viewModel.loading = request.justImportBook
            viewModel.visible.value = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.error.value = e
        }
    }
}
