// Members of NotionBatchSync that nothing calls; they need names that no file declares and stay out of the build.
package com.lorrovik.solnoro.ui.data.common

import androidx.compose.foundation.text.input.internal.MultiplexFunction3
import app.base.BaseBookLinkActivity
import com.lorrovik.data.repository.AuthRepository
import com.lorrovik.data.repository.NoteRepository5
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object NotionBatchSyncUnused {
val noteRepositoryDelegate = lazy { DependencyProviders.noteRepository }
val tagRepositoryDelegate = lazy { DependencyProviders.tagRepository }
val noteRepository5Delegate = lazy { DependencyProviders.noteRepository5 }
val bookshelfDelegate = lazy { DependencyProviders.bookshelf }
private val noteRepository5 by noteRepository5Delegate

/** 在 IO 调度器上执行批量同步。 */
suspend fun syncNotionBatch(
    page: BaseBookLinkActivity,
    authViewModel: AuthRepository,
    uid: String,
    token: String,
    tableId: String,
    fetchPage: List<NoteDto>,
    repository: MultiplexFunction3? = null,
    onProgress: (String) -> Unit
): MarkFlowSyncStats {
    // Runs the whole block sync on Dispatchers.IO, so the work it does leaves the caller's thread.
    return withContext(Dispatchers.IO) {
        // This entry point always passes a null graphApi and forwards repository unchanged.
        syncNotionBatchBlocks(
            page = page,
            authViewModel = authViewModel,
            uid = uid,
            token = token,
            tableId = tableId,
            fetchPage = fetchPage,
            onProgress = onProgress,
            graphApi = null,
            repository = repository
        )
    }
}

fun getNoteRepository5(): NoteRepository5 = noteRepository5
}
