package com.lorrovik.solnoro.ui.data.activity.import_note

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import reading2.ImportSource
import androidx.appcompat.widget.Toolbar
import app.base.BaseBookLinkActivity
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.BraroVexPresenter
import com.lorrovik.solnoro.ui.compose.bottomsheet.showBottomSheet
import com.lorrovik.solnoro.ui.compose.components.AppBottomSheet
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.kindleImportSheetContent
import app.compose.internal.AppBottomSheetScope
import com.lorrovik.solnoro.ui.appwidgets.setting.SettingClickHandler

/**
 * Import hub: notes of one reader app (intent extra "type", the presenter's type code) come in
 * as pasted text, as a picked file, or from a file path handed in as "src". The presenter parses
 * and stores them; this screen shows progress and the books that came in.
 */
class BraroVexActivity : BaseBookLinkActivity() {

    companion object {
        /** The class's stability flags (Compose's `$stable`), as its compiled Kindle routes read them. */
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, BraroVexActivity::class.java).putExtra("type", type))
        }
    }

    class Binding(val root: View) {
        val toolbar: Toolbar = root.requireViewById(R.id.toolbar)
        val etInput: EditText = root.requireViewById(R.id.et_input)
        val btnImport: Button = root.requireViewById(R.id.btn_import)
        val btnChooseFile: Button = root.requireViewById(R.id.btn_choose_file)
        val progress: ProgressBar = root.requireViewById(R.id.progress)
        /** The sources the hub names (ImportSourceClickListener's positions: WeChat, KOReader, BOOX, Legado, Apple Books, Douban). */
        val sourceButtons: List<Button> = listOf(
            R.id.btn_source_wechat, R.id.btn_source_koreader, R.id.btn_source_boox,
            R.id.btn_source_legado, R.id.btn_source_apple_books, R.id.btn_source_douban
        ).map { root.requireViewById(it) }
    }

    val binding: Binding by lazy { Binding(layoutInflater.inflate(R.layout.activity_brarovex, null, false)) }

    lateinit var presenter: BraroVexPresenter

    val importType: Int get() = intent.getIntExtra("type", -1)

    /** The source whose file the picker was opened for (the Kindle sheet's file entry sets it), else this screen's type. */
    @JvmField
    var lastRefreshTime: ImportSource? = null

    /** The saved settings (the source tips' switches). */
    val preferenceStore: app.settings.PreferenceStore get() = app.settings.PreferenceStore.getInstance(applicationContext)

    @JvmField
    val pickFileLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null && lastRefreshTime != null) {
            // A file of the source picked on the hub (or its Kindle sheet) goes to that source's loader.
            ImportNoteActionHandler(this, 1).dispatchResult(uri)
        } else if (uri != null) {
            val text = contentResolver.openInputStream(uri)?.use { it.bufferedReader().readText() } ?: ""
            presenter.startLoad(importType, text)
        }
    }

    override fun getContentView(): View = binding.root

    override fun initView() {
        presenter = BraroVexPresenter(this)
        lifecycleObserver = presenter
    }

    override fun bindViews() {
        setupSimpleToolbar(binding.toolbar, getString(R.string.import_notes_title))
        binding.toolbar.inflateMenu(R.menu.import_note_menu)
        binding.toolbar.setOnMenuItemClickListener(ImportNoteActionHandler(this, 1))
        binding.sourceButtons.forEachIndexed { position, button -> button.setOnClickListener(ImportSourceClickListener(this, position)) }
        binding.btnImport.setOnClickListener {
            val text = binding.etInput.text.toString().trim()
            if (text.isBlank()) {
                Toast.makeText(this, R.string.import_notes_input_empty, Toast.LENGTH_SHORT).show()
            } else {
                presenter.startLoad(importType, text)
            }
        }
        // DangDang's pasted notes (type 13) go through the given handler, which shows its format tip first.
        if (importType == 13) binding.btnImport.setOnClickListener(SettingClickHandler(4, this))
        binding.btnChooseFile.setOnClickListener { pickFileLauncher.launch(arrayOf("*/*")) }
        // The Kindle types (the presenter's 2 and 3) offer the Kindle sheet: a connected Kindle or a clippings file.
        if (importType == 2 || importType == 3) binding.btnChooseFile.setOnClickListener { showKindleImportSheet() }
        presenter.loadFromIntent()
    }

    /** The Kindle sheet (kindleImportSheetContent): its entries hand their route (BraroVexDialogFactory, KindleImportRouter) to the sheet. */
    @OptIn(ExperimentalMaterial3Api::class)
    fun showKindleImportSheet() {
        val view = ComposeView(this)
        addContentView(view, android.view.ViewGroup.LayoutParams(-1, -1))
        showBottomSheet(this, view, {}) { sheetState, sheet ->
            AppBottomSheet(stringResource(R.string.kindle_connect_sheet_title), sheetState, { sheet.hide() }) {
                kindleImportSheetContent(
                    BraroVexDialogFactory(sheet, this@BraroVexActivity, 0)::invoke,
                    BraroVexDialogFactory(sheet, this@BraroVexActivity, 1)::invoke,
                )(AppBottomSheetScope(this))
            }
        }
    }

    /** The BOOX tip's confirm: a BOOX notes file is picked. */
    fun pickBooxFile() {
        lastRefreshTime = ImportSource.BOOX
        pickFileLauncher.launch(arrayOf("text/*"), null)
    }

    /** The WeChat source's tip, in a bottom sheet. */
    @OptIn(ExperimentalMaterial3Api::class)
    fun showWeChatImportTip() {
        val view = ComposeView(this)
        addContentView(view, android.view.ViewGroup.LayoutParams(-1, -1))
        showBottomSheet(this, view, {}) { sheetState, sheet ->
            AppBottomSheet(stringResource(R.string.wechat_import_title), sheetState, { sheet.hide() }) {
                androidx.compose.material3.Text(stringResource(R.string.wechat_import_tip))
            }
        }
    }

    fun showLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    fun onImportStarted() {
        binding.progress.visibility = View.VISIBLE
        binding.btnImport.isEnabled = false
        binding.btnChooseFile.isEnabled = false
    }

    fun onImportFinished() {
        binding.progress.visibility = View.GONE
        binding.btnImport.isEnabled = true
        binding.btnChooseFile.isEnabled = true
    }

    /** The books that the import of [type] parsed go to the import list, where they are saved. */
    fun showBooksWithNotes(type: Int, books: List<*>) {
        if (books.isEmpty()) {
            showEmptyNotesToast()
            return
        }
        app.util10.AppHelper.startImportBookList(this, books, type)
    }

    fun showEmptyNotesToast() {
        Toast.makeText(this, R.string.import_notes_empty, Toast.LENGTH_SHORT).show()
    }
    /** The DangDang import tip's confirm (SettingClickHandler 4): imports the pasted [text] as DangDang notes. */
    class ConfirmImportClickListener(val activity: BraroVexActivity, val text: String) :
        (com.afollestad.materialdialogs.MaterialDialog) -> Unit {
        override fun invoke(dialog: com.afollestad.materialdialogs.MaterialDialog) {
            activity.presenter.startLoad(13, text)
        }
    }

    /** The tip's negative button: the tip is not shown again (the key that SettingClickHandler reads). */
    class TipNegativeClickListener(val activity: BraroVexActivity) :
        (com.afollestad.materialdialogs.MaterialDialog) -> Unit {
        override fun invoke(dialog: com.afollestad.materialdialogs.MaterialDialog) {
            com.lorrovik.App.settings.sp.edit().putBoolean("remindDangDangImportTip", false).apply()
        }
    }
}
