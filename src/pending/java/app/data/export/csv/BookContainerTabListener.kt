/*
 * Exports a single book to OneNote by wrapping its id in a one-item list, building an auth client
 * from the presenter's export context, acquiring an access token, and passing both to the OneNote
 * exporter.
 */
package app.data.export.csv

import app.data.auth.AuthClientFactory
import app.data.export.onenote.OneNoteExporter
import app.util.auth.acquireToken
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteExportPresenter
import com.microsoft.identity.client.IAuthenticationResult
import kotlinx.coroutines.CoroutineScope

class BookContainerTabListener(
    private val presenter: NoteExportPresenter,
    private val bookId: Long,
) {

    /**
     * 导出到OneNote
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val noteList = listOf(bookId)
        val authClient = AuthClientFactory.create(presenter.exportContext)
        // The exporter receives only the access-token string, so authentication must finish before
        // the export call starts.
        val authResult: IAuthenticationResult = acquireToken(authClient)
        val token = authResult.accessToken
        OneNoteExporter.exportNotes(
            presenter.exportContext,
            token,
            noteList,
            "书摘导出",
            null,
            null,
        )
    }

}
