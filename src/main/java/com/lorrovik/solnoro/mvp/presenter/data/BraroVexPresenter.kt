/*
 * Dispatches data-import jobs for the import screen. startLoad picks a job class by an integer
 * type code and hands it the given text. loadFromIntent reads the "src" and "type" extras and, for
 * most codes, wraps the path as a DocumentFile before launching. Each job runs in the activity's
 * lifecycleScope, receives this presenter, reaches one shared lazily built BookRepository2 through
 * repository, notesRepository or getRepository, and has its Job kept in loadJob. loadFromDocument
 * runs a whole import itself: it reads and parses on the IO dispatcher, then inserts the books and
 * updates the screen.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import fragment.ListeningFragmentPresenter
import com.lorrovik.App
import com.lorrovik.data.helper.note_parse_helper.ReedenNoteParser
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.DefaultKindleImportParseGateway
import com.lorrovik.solnoro.viewmodel.data.ImportViewModel
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import app.util8.ImageUtils
import app.reader.feature.ui.view.reading.ImportView

/**
 * @desc 负责多种类型数据导入的控制与调度
 */
class BraroVexPresenter(
    val activity: BraroVexActivity
) : ListeningFragmentPresenter() {

    /**
     * The ViewModel is keyed on the activity, so this presenter shares the activity-scoped
     * ImportViewModel instance. It is obtained when the presenter is constructed.
     */
    val viewModel = ViewModelProvider(activity)[ImportViewModel::class.java]

    /**
     * This single lazy holder backs repository, notesRepository, getRepository and helperLazy, so
     * all of them use the same instance. That instance is created from the application context on
     * first access.
     */
    private val repositoryLazy: Lazy<BookRepository2> = lazy { BookRepository2(activity.application) }
    /** The import jobs insert their parsed books through this repository. */
    val repository: BookRepository2 get() = repositoryLazy.value

    /** The same repository, as the document import jobs name it. */
    val notesRepository: BookRepository2 get() = repositoryLazy.value

    /** The attached import screen, or null once it is detached (the import jobs report to it). */
    val importView: BraroVexActivity?
        get() = view as BraroVexActivity?

    companion object {
        /** The presenter's repository, as the import jobs reach it. */
        @JvmStatic
        fun getRepository(presenter: BraroVexPresenter): BookRepository2 = presenter.repository
    }
    /**
     * Wraps the same repository instance as repositoryLazy; neither is built until a value is
     * first read.
     */
    private val helperLazy = lazy { NotesImportTransactionHelper(repository = repositoryLazy.value) }

    /** The import screen, as the Kindle import reports its progress and results to it. */
    val braroVexActivity: BraroVexActivity? get() = activity

    /** Parses a Kindle clippings file and stores its books; built from the application context on first use. */
    val helper by lazy { DefaultKindleImportParseGateway(activity) }

    /**
     * Holds the most recently launched import. Each launching branch overwrites it, and it stays
     * null until the first launch.
     */
    var loadJob: Job? = null

    /**
     * 统一入口：按类型代码调度对应的导入任务，未知类型不做处理。
     *
     * @param type 导入类型代码
     * @param text 待导入的数据
     */
    fun startLoad(type: Int, text: String) {
        // Jobs launched in lifecycleScope are cancelled when the activity is destroyed, so an
        // import does not outlive its screen.
        val scope = activity.lifecycleScope
        // The when expression is the value being assigned. The else branch returns before any
        // assignment, so an unknown code leaves loadJob unchanged. For example, type 4 launches
        // ClipboardNoteImporter, while type 5 returns and launches nothing.
        loadJob = when (type) {
            4 -> scope.launch { ClipboardNoteImporter(this@BraroVexPresenter, text).importContent() }
            10 -> scope.launch { NoteContentImportJob(this@BraroVexPresenter, text).importNotes() }
            13 -> scope.launch { NoteImportCoroutine2(this@BraroVexPresenter, text).run() }
            20 -> scope.launch { ClipboardImportCoroutine(this@BraroVexPresenter, text).run() }
            // apply returns the task itself, so invoke is called only for its effects.
            25 -> scope.launch { BraroVexTask(this@BraroVexPresenter, text).apply { invoke() } }
            27 -> scope.launch { NoteTextLoadSuspend(this@BraroVexPresenter, text).invoke() }
            6 -> scope.launch { ImportNotesRunner(this@BraroVexPresenter, text).invoke() }
            // Only this branch hands the job the launched coroutine's own scope.
            7 -> scope.launch { ImportNotesCoroutine2(this@BraroVexPresenter, text).invoke(this) }
            15 -> scope.launch { LoadNovelTextCoroutine(this@BraroVexPresenter, text).invoke() }
            16 -> scope.launch { NotesImportCoroutine(this@BraroVexPresenter, text).invoke() }
            else -> return
        }
    }

    /**
     * 从[BraroVexActivity] Intent获取参数执行导入任务
     */
    fun loadFromIntent() {
        val intent = activity.intent
        // A missing extra becomes the empty string, which fails isNotBlank, so nothing is
        // launched; a missing type falls back to -1 with the same result.
        val src: String = intent.getStringExtra("src") ?: ""
        val typeCode = intent.getIntExtra("type", -1)
        // Codes with no branch below, such as 1, 8 or 10, pass through the when without launching
        // anything, and loadJob keeps its old value.
        if (src.isNotBlank() && typeCode != -1) {
            when (typeCode) {
                9 -> {
                    // DocumentFile.fromFile wraps src as a plain filesystem path, not a content
                    // URI.
                    val source = DocumentFile.fromFile(File(src))
                    loadJob = activity.lifecycleScope.launch {
                        WebNoteLoadCoroutine(
                            this@BraroVexPresenter,
                            source
                        ).run()
                    }
                }

                21 -> {
                    val source = DocumentFile.fromFile(File(src))
                    loadJob = activity.lifecycleScope.launch {
                        NotesImportCoroutine2(this@BraroVexPresenter, source).run()
                    }
                }

                27 -> {
                    // 文本在启动任务前同步读取
                    val uri = Uri.fromFile(File(src))
                    val text = ImageUtils.readTextFromUri(activity, uri)
                    loadJob = activity.lifecycleScope.launch {
                        NoteTextLoadSuspend(
                            this@BraroVexPresenter,
                            text
                        ).run()
                    }
                }

                // As in codes 4, 6, 7 and 13, the raw src string is passed here. From startLoad,
                // the same job class receives the caller's text instead.
                16 -> {
                    loadJob = activity.lifecycleScope.launch {
                        NotesImportCoroutine(this@BraroVexPresenter, src).run()
                    }
                }

                17 -> {
                    val source = DocumentFile.fromFile(File(src))
                    loadJob = activity.lifecycleScope.launch {
                        BraroVexContinuation(this@BraroVexPresenter, source).run()
                    }
                }

                // Codes 2 and 3 share one branch. Reading the file is deferred into the lambda
                // handed to KindleNotesImportCoroutine.
                2, 3 -> {
                    val loader = FileStreamLoader()
                    loadJob = activity.lifecycleScope.launch {
                        KindleNotesImportCoroutine({ loader.load(File(src)) }, null, true)
                    }
                }

                4 -> {
                    loadJob = activity.lifecycleScope.launch {
                        ClipboardNoteImporter(this@BraroVexPresenter, src).run()
                    }
                }

                // Named arguments are used because this job takes the file first and the presenter
                // second, unlike the other jobs.
                5 -> {
                    val source = DocumentFile.fromFile(File(src))
                    loadJob = activity.lifecycleScope.launch {
                        AppleBooksImportCoroutine(
                            documentFile = source,
                            presenter = this@BraroVexPresenter
                        ).run()
                    }
                }

                6 -> {
                    loadJob = activity.lifecycleScope.launch {
                        ImportNotesRunner(this@BraroVexPresenter, src).run()
                    }
                }

                7 -> {
                    loadJob = activity.lifecycleScope.launch {
                        ImportNotesCoroutine2(this@BraroVexPresenter, src).run()
                    }
                }

                11 -> {
                    val source = DocumentFile.fromFile(File(src))
                    loadJob = activity.lifecycleScope.launch {
                        ImportNotesFromDocument(this@BraroVexPresenter, source).run()
                    }
                }

                12 -> {
                    val source = DocumentFile.fromFile(File(src))
                    loadJob = activity.lifecycleScope.launch {
                        ImportNotesCoroutine(
                            this@BraroVexPresenter,
                            source
                        ).run()
                    }
                }

                13 -> {
                    loadJob = activity.lifecycleScope.launch {
                        NoteImportCoroutine2(this@BraroVexPresenter, src).run()
                    }
                }

                14 -> {
                    val source = DocumentFile.fromFile(File(src))
                    loadJob = activity.lifecycleScope.launch {
                        LoadNotesCoroutine(
                            this@BraroVexPresenter,
                            source
                        ).run()
                    }
                }
            }
        }
    }

    /**
     * 笔记导入：读取所选文档（Reeden 导出）并保存其中的书和笔记
     */
    suspend fun loadFromDocument(documentFile: DocumentFile) {
        try {
            // The screen is told the import started before any IO begins.
            activity.onImportStarted()
            // Rebuilding the Uri from its string form yields an equivalent Uri for
            // readTextFromUri.
            val uri: Uri = Uri.parse(documentFile.uri.toString())
            // Data-sync setup, reading and parsing all run on the IO dispatcher. Only the parsed
            // result comes back to the caller's context.
            val result = withContext(Dispatchers.IO) {
                App.initDataSync()
                // 读取文本
                val text = ImageUtils.readTextFromUri(activity, uri)
                // This parsed result feeds both insertBooks and showBooksWithNotes.
                ReedenNoteParser(null).getNotes(text)
            }
            // The insert runs after withContext returns, on the caller's dispatcher, and before
            // the screen is updated.
            repositoryLazy.value.insertBooks(result)
            activity.onImportFinished()
            // The books are shown only after a successful insert, followed by the "Reeden"
            // analytics event.
            activity.showBooksWithNotes(26, result)
            AnalyticsTracker.track("Reeden")
        } catch (_: CancellationException) {
        } catch (_: Exception) {
            // This handler is reached for any other exception. Cancellation is caught first,
            // because it subclasses Exception, and it ends the method silently, without
            // onImportFinished or the toast.
            activity.onImportFinished()
            activity.showEmptyNotesToast()
        }
    }

}
