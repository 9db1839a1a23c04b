package com.lorrovik.solnoro.mvp.presenter.data.export

import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.lorrovik.common.helper.StorageFile
import com.lorrovik.common.helper.export.content.book.BookBatchExporter
import com.lorrovik.common.helper.export.content.book.NotionGenerator
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.ExportPathProvider
import com.lorrovik.common.utils.extensions.writeTextTo
import com.lorrovik.data.repository.AuthRepository
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.NotionDatabaseTarget
import com.lorrovik.data.repository.NotionLibraryPageIndex
import com.lorrovik.data.repository.NotionRepository
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.data.common.ImportProgressTracker
import com.lorrovik.solnoro.viewmodel.data.export.NotionExportViewModel
import app.export.ViewPresenter
import fragment.ListeningFragmentPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.export2.NotionPageDraft
import org.koin.java.KoinJavaComponent
import app.settings.PreferenceStore
import com.lorrovik.solnoro.ui.data.common.NotionExportResult

/**
 * Presenter for batch export of books to a file or to Notion. The view is cast to the activity on
 * each use and is null once detached, so those calls are skipped.
 */
class BookBatchExportPresenter(val activity: BookBatchExportActivity) :
        ListeningFragmentPresenter(), ViewPresenter {
    var exportJob: Job? = null
    val viewModel: NotionExportViewModel = ViewModelProviders.of(activity).get(NotionExportViewModel::class.java)
    val prefs: PreferenceStore = PreferenceStore.getInstance(activity.applicationContext)
    val bookRepo: BookRepository by lazy { KoinJavaComponent.get<BookRepository>(BookRepository::class.java) }
    val notionRepo: NotionRepository by lazy { KoinJavaComponent.get<NotionRepository>(NotionRepository::class.java) }
    val notionConfig: AuthRepository by lazy { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java) }
    val appInfo: ExportPathProvider by lazy { KoinJavaComponent.get<ExportPathProvider>(ExportPathProvider::class.java) }
}
