package com.lorrovik.solnoro.ui.data.activity.export

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.common.model.dto.siyuan.NoteBookDto
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.getAllDetailedBookList
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.export.CreateNotebookCoroutine
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteExportPresenter
import com.lorrovik.solnoro.viewmodel.data.export.NoteBookExportViewModel
import app.settings.PreferenceStore
import com.lorrovik.data.repository.VaultRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import notes.model.NoteSourceType

/**
 * The note export screen's model: the one its view-model store holds (the presenter takes the
 * same), with the screen set as the host its actions open dialogs on.
 */
fun NoteBookExportViewModel(activity: NoteExportActivity): NoteBookExportViewModel =
    ViewModelProvider(activity)[NoteBookExportViewModel::class.java].also { it.host = activity }

/** The request code of the export folder picker. */
const val REQUEST_EXPORT_DIR = 0x5e1

private val NoteBookExportViewModel.screen: NoteExportActivity?
    get() = host as NoteExportActivity?

private val NoteBookExportViewModel.exportPresenter: NoteExportPresenter?
    get() = screen?.presenter as NoteExportPresenter?

/** Opens the system folder picker; the screen keeps the picked folder as the export folder. */
fun NoteBookExportViewModel.pickExportDir() {
    screen?.startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_EXPORT_DIR)
}

/** Lists the Obsidian vault's folders, at the typed address and key, to pick the export folder from. */
fun NoteBookExportViewModel.pickObsidianDir() {
    val settings = PreferenceStore.getInstance(App.instance)
    settings.setObsidianIpAddress(ipAddress)
    settings.obsidianApiKey = apiKey
    viewModelScope.launch {
        val dirs = try {
            withContext(Dispatchers.IO) { VaultRepository(App.instance).listVaultFiles() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            screen?.showToast(e.message.orEmpty())
            return@launch
        }
        updateDirs(selectedDirName.ifBlank { settings.lastExportObsidianDirName }, dirs)
        obsidianList = dirNames.toList()
        showObsidianSelector = true
        screen?.showObsidianItemSelector(obsidianList, obsidianKeyword) { selectObsidianItem(it) }
    }
}

/** Loads the books whose name holds [keyword] and shows them to pick the book to export. */
fun NoteBookExportViewModel.getBookList(keyword: String) {
    this.keyword = keyword
    viewModelScope.launch {
        val books = withContext(Dispatchers.IO) { BookRepository(App.instance).getAllDetailedBookList() }
            .filter { keyword.isBlank() || it.name.contains(keyword, ignoreCase = true) }
        bookList = books
        showBookSelector = true
        screen?.showBookSelector(keyword, books)
    }
}

/** Selects every notebook, or none again. */
fun NoteBookExportViewModel.selectAll() {
    isNoteBookSelectAll = !isNoteBookSelectAll
}

/** Checks the target's settings and exports the chosen book. */
fun NoteBookExportViewModel.startExport() {
    exportPresenter?.validateConfig(book.id)
}

fun NoteBookExportViewModel.back() {
    screen?.finish()
}

/** Closes the progress of an export that has ended. */
fun NoteBookExportViewModel.dismissResult() {
    screen?.dismissProgressDialog()
}

/** Runs the export again. */
fun NoteBookExportViewModel.retry() = startExport()

fun NoteBookExportViewModel.showHelp() {
    screen?.loadHelpButton()
}

/** Shows how to set up the chosen target. */
suspend fun NoteBookExportViewModel.loadHelpEntry() {
    val activity = screen ?: return
    val tip = when (selectedId.value) {
        NoteSourceType.NOTION.persistedId -> R.string.hint_export_notion
        NoteSourceType.OBSIDIAN.persistedId -> R.string.text_export_obsidian_preview_tip
        else -> R.string.export_note_setting_title
    }
    MaterialDialog(activity).show {
        message(tip)
        positiveButton(R.string.action_done)
    }
}

/** Gives up the Notion authorization under way. */
fun NoteBookExportViewModel.stopConnection() {
    showAuthDialog = false
    authCode = ""
}

/** The notebook picked in the item selector is the one exported to. */
fun NoteBookExportViewModel.selectItem(item: Any) {
    showItemSelector = false
    (item as? NoteBookDto)?.let {
        selectedNoteBook = it
        selectedNoteBookId = it.id
    }
}

/** The Obsidian folder picked is the one exported to. */
fun NoteBookExportViewModel.selectObsidianItem(item: Any) {
    showObsidianSelector = false
    selectedDirName = item.toString()
}

/** Shows the form of export target [mode]. */
fun NoteBookExportViewModel.applyMode(mode: Int) {
    this.mode = mode
    selectedId.value = mode
}

/** The name dialog's done: the SiYuan kernel makes a notebook of the typed name, which the notebook selector then lists. */
fun NoteBookExportViewModel.onNotebookNameDialogConfirmed(notebook: NoteBookDto, inputText: String?) {
    if (!inputText.isNullOrBlank()) {
        notebook.name = inputText
    }
    val presenter = exportPresenter ?: return
    viewModelScope.launch { CreateNotebookCoroutine(notebook, presenter).run() }
}

/** Stops the export under way. */
fun NoteBookExportViewModel.cancelConnect() {
    exportPresenter?.exportJob?.cancel()
}
