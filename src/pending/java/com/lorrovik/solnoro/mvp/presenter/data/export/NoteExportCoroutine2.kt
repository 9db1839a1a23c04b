/*
 * Runs the export action of ExportPresenter for the chosen target. SiYuan and Obsidian targets
 * save the entered connection settings, fetch the destination list and show a picker, then return
 * without exporting anything. Every other target first resolves the book list, either the user's
 * selection or every book from the DAO. A when block then hands that list to the matching export
 * helper, passing a failure callback and a progress callback. Exceptions not caught inside a
 * branch reach a final catch that shows AppUtils.getErrorMessage when it is non-null and hides the
 * loading indicator.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import auth.OneNoteAuth
import authsource.CreateSingleAccountApp
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.extensions.stripHtml
import com.lorrovik.solnoro.ui.data.common.NotionExportProgress
import com.lorrovik.solnoro.ui.data.common.NotionExportStage
import com.lorrovik.solnoro.ui.data.common.exportMarkdown
import com.lorrovik.solnoro.ui.data.common.exportPdf
import com.lorrovik.solnoro.ui.data.common.exportText
import com.lorrovik.solnoro.ui.data.common.exportToOneNote
import com.lorrovik.solnoro.ui.data.common.exportToYuque
import com.microsoft.identity.client.IAuthenticationResult
import errorhandler.handleNotionError
import errorhandler.handleYuqueError
import notes.model.NoteSourceType
import io.reactivex.Maybe
import kotlinx.coroutines.rx2.awaitSingle
import java.net.ConnectException
import java.util.concurrent.CancellationException

/**
 * Exports the selected books (or all books when none are selected) to the given target.
 * SiYuan and Obsidian only load the notebook/folder list so the user can pick a destination.
 */
internal suspend fun ExportPresenter.exportNotes(
    targetIndex: Int,
    validationResult: Pair<Boolean, String>,
    localExportFolderName: String
) {
    // The SiYuan settings are copied into preferences before the notebook request. The notebook
    // last chosen for export is read back under lastExportSiYuanNotebookId, defaulting to an empty
    // id, so the picker can preselect it.
    if (targetIndex == NoteSourceType.SIYUAN.persistedId) {
        try {
            preferences.siYuanPort = viewModel.siYuanPort
            preferences.siYuanIpAddress = viewModel.siYuanIpAddress
            preferences.siYuanApiToken = viewModel.siYuanApiToken
            view?.showLoading()
            val notebooks = siYuanRepository.getNotebooks().sortedWith(NoteBookSortComparator(0))
            viewModel.updateSiYuanNotebooks(
                preferences.sp.getString("lastExportSiYuanNotebookId", "") ?: "",
                notebooks
            )
            view?.showSiYuanNotebookPicker(viewModel.siYuanNotebooks, viewModel.selectedSiYuanNotebookId, null)
            view?.hideLoading()
        } catch (e: Exception) {
            // A connection failure gets a fixed resource message. Other errors show
            // AppUtils.getErrorMessage only when it returns non-null, and either way the loading
            // indicator is hidden.
            if (e is ConnectException) {
                view?.showToast(activity.getString(2131889062))
            } else {
                val message = AppUtils.getErrorMessage(e)
                if (message != null) {
                    view?.showToast(message)
                }
            }
            view?.hideLoading()
        }
        return
    }

    if (targetIndex == NoteSourceType.OBSIDIAN.persistedId) {
        val sp = preferences.sp
        // Each value is committed in its own edit. Commit writes synchronously, unlike the apply
        // used for the Yuque token below.
        sp.edit().putString("obsidianIpAddress", viewModel.obsidianIpAddress).commit()
        sp.edit().putString("obsidianApiKey", viewModel.obsidianApiKey).commit()
        preferences.obsidianPort = viewModel.obsidianPort
        try {
            view?.showLoading()
            val folders = obsidianRepository.getFolders()
            // The previously used folder comes from obsidianDirName, or is an empty string when
            // none is stored.
            viewModel.updateObsidianFolders(
                preferences.sp.getString("obsidianDirName", "") ?: "",
                folders
            )
            view?.showObsidianFolderPicker(viewModel.obsidianFolders, viewModel.selectedObsidianFolder)
            view?.hideLoading()
        } catch (e: Exception) {
            if (e is ConnectException) {
                view?.showToast(activity.getString(2131888249))
            } else {
                val message = AppUtils.getErrorMessage(e)
                if (message != null) {
                    view?.showToast(message)
                }
            }
            view?.hideLoading()
        }
        return
    }

    try {
        // Notion shows its own dialog and progress instead of the generic loading indicator.
        val books = if (targetIndex == NoteSourceType.NOTION.persistedId) {
            val size = viewModel.selectedBooks.size
            // Notion needs a valid configuration before anything is loaded
            val notionBooks = if (!validationResult.first) {
                view?.showToast(validationResult.second)
                null
            } else {
                // The dialog receives the selection size, so with nothing selected it gets 0 even
                // though all books are then exported. With 3 selected, both the dialog and the
                // progress total below are 3.
                view?.showNotionExportDialog(size)
                if (viewModel.selectedBooks.isEmpty()) {
                    bookRepository.getBookDao().getAllBooks()
                } else {
                    viewModel.selectedBooks.toList()
                }
            }
            // A failed validation returns here after its toast, before any loading UI is shown, so
            // nothing needs hiding.
            if (notionBooks == null) {
                return
            }
            // Progress starts in the LOADING_INDEX stage with the book count as its total and
            // every other counter at zero.
            view?.showNotionExportProgress(
                NotionExportProgress(NotionExportStage.LOADING_INDEX, "", null, 0, notionBooks.size, 0, 0, 0, 0, 0)
            )
            notionBooks
        } else {
            view?.showLoading()
            // An empty selection means export every book.
            if (viewModel.selectedBooks.isEmpty()) {
                bookRepository.getBookDao().getAllBooks()
            } else {
                viewModel.selectedBooks.toList()
            }
        }

        when (targetIndex) {
            NoteSourceType.YUQUE.persistedId -> {
                // The token is saved with apply, which writes in the background, and is then read
                // back through preferences.yuqueToken for the call.
                preferences.sp.edit().putString("yuqueToken", viewModel.yuqueToken).apply()
                try {
                    exportToYuque(activity, preferences.yuqueToken, viewModel.yuqueRepoId, books, { name ->
                        activity.runOnUiThread { view?.showToast(activity.getString(2131887049, name)) }
                    }) { current, total ->
                        activity.runOnUiThread { view?.updateExportProgress(current, total) }
                    }
                    view?.onExportSuccess()
                } catch (e: Exception) {
                    // Cancellation is dropped silently. Other errors go to handleYuqueError, with
                    // HTML stripped from the message before the toast. Because this catch handles
                    // them, hideLoading below still runs.
                    if (e !is CancellationException) {
                        handleYuqueError(e) { message -> view?.showToast(message.stripHtml()) }
                    }
                }
            }
            NoteSourceType.NOTION.persistedId -> {
                try {
                    val result = exportToNotion(books, null)
                    // The result dialog gets the requested book count together with the success
                    // count and failure list from the export result.
                    showNotionExportResult(books.size, result.summary.successCount, result.failures)
                } catch (e: Exception) {
                    // As with Yuque, cancellation shows nothing and other errors are routed
                    // through handleNotionError with HTML stripped.
                    if (e !is CancellationException) {
                        handleNotionError(e) { message -> view?.showToast(message.stripHtml()) }
                    }
                }
            }
            NoteSourceType.ONENOTE.persistedId -> {
                // Reuse the cached MSAL application if it has already been created
                val cachedApp = OneNoteAuth.singleAccountApp
                // Without a cached app one is created through CreateSingleAccountApp; otherwise
                // the cached app is wrapped, so both paths feed the same chain.
                val appSource = if (cachedApp == null) {
                    Maybe.create(CreateSingleAccountApp(activity))
                } else {
                    Maybe.just(cachedApp)
                }
                // Account lookup and token acquisition run in order. Their errors, or an empty
                // Maybe that makes awaitSingle throw, go to the outer catch, since this branch has
                // no handler of its own.
                val authResult: IAuthenticationResult = appSource
                    .flatMap { app -> OneNoteAuth.getSignedInAccount(app) }
                    .flatMap { account -> OneNoteAuth.acquireToken(activity, account) }
                    .awaitSingle()
                exportToOneNote(activity, authResult.accessToken, viewModel.oneNoteSectionId, books, { name ->
                    activity.runOnUiThread { view?.showToast(activity.getString(2131887049, name)) }
                }) { current, total ->
                    activity.runOnUiThread { view?.updateExportProgress(current, total) }
                }
                view?.onExportSuccess()
            }
            NoteSourceType.PDF.persistedId -> {
                // A null subfolder makes the non-null assertion throw, which the outer catch
                // reports. On success the folder path is passed to onExportFinished.
                val folder = storageManager.getPdfDir().createSubFolder(localExportFolderName)!!
                // The failure callback toasts the book name. The progress callback forwards
                // current and total to the view, posted through runOnUiThread so view calls run on
                // the UI thread.
                exportPdf(activity, books, folder, { name ->
                    activity.runOnUiThread { view?.showToast("《$name》导出失败") }
                }) { current, total ->
                    activity.runOnUiThread { view?.updateExportProgress(current, total) }
                }
                view?.onExportFinished(folder.path)
            }
            NoteSourceType.MARKDOWN.persistedId -> {
                val folder = storageManager.getMarkdownDir().createSubFolder(localExportFolderName)!!
                exportMarkdown(activity, books, folder, { name ->
                    activity.runOnUiThread { view?.showToast("《$name》导出失败") }
                }) { current, total ->
                    activity.runOnUiThread { view?.updateExportProgress(current, total) }
                }
                view?.onExportFinished(folder.path)
            }
            NoteSourceType.TEXT.persistedId -> {
                val folder = storageManager.getTextDir().createSubFolder(localExportFolderName)!!
                exportText(activity, books, folder, { name ->
                    activity.runOnUiThread { view?.showToast("《$name》导出失败") }
                }) { current, total ->
                    activity.runOnUiThread { view?.updateExportProgress(current, total) }
                }
                view?.onExportFinished(folder.path)
            }
        }
        // Reached after every branch completes, including Yuque and Notion failures already
        // handled inside their own catches.
        view?.hideLoading()
    } catch (e: Exception) {
        // Any error left unhandled above ends here. A null message shows no toast, but loading is
        // always hidden.
        val message = AppUtils.getErrorMessage(e)
        if (message != null) {
            view?.showToast(message)
        }
        view?.hideLoading()
    }
}
