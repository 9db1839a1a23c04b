/*
 * Turns each input's content and idea into annotated text and caches it by note id in the shared
 * NoteLruCache, skipping notes whose cached entry still matches. The cache is locked only for
 * lookup and store, so annotation runs outside the lock.
 */
package com.lorrovik.solnoro.ui.note.compose

import com.lorrovik.solnoro.ui.compose.components.toNoteAnnotatedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

private suspend fun CoroutineScope.preloadInputs(
    inputs: List<NoteListTextInput>,
    lruCache: NoteLruCache
) {
    inputs.forEach { input ->
        coroutineContext.ensureActive()
        val cached = synchronized(lruCache.cache) {
            var entry = lruCache.cache[input.noteId]
            // An entry prepared from older text is dropped so it gets rebuilt.
            if (entry != null && (entry.contentSource != input.content || entry.ideaSource != input.idea)) {
                lruCache.cache.remove(input.noteId)
                entry = null
            }
            entry
        }
        // A still-matching entry needs no rebuilding.
        if (cached != null) return@forEach
        val prepared = PreparedNoteListText(
            noteId = input.noteId,
            contentSource = input.content,
            ideaSource = input.idea,
            contentAnnotated = input.content.toNoteAnnotatedString(),
            ideaAnnotated = input.idea.toNoteAnnotatedString()
        )
        // Rechecks under the lock, since the entry may have changed while it was released; a
        // matching entry is kept and this result dropped.
        synchronized(lruCache.cache) {
            val existing = lruCache.cache[input.noteId]
            if (existing == null || existing.contentSource != input.content || existing.ideaSource != input.idea) {
                lruCache.cache[input.noteId] = prepared
                // Keep at most 96 entries, evicting the oldest first.
                while (lruCache.cache.size > 96) {
                    val oldestKey = lruCache.cache.entries.iterator().next().key
                    lruCache.cache.remove(oldestKey)
                }
            }
        }
    }
}
