/*
 * Routes toolbar menu taps and file-picker results for the note import screen. Menu taps open the
 * sort screen or the help page. A picked file result is cast by the constructor's type, then the
 * ImportSource held in activity.lastRefreshTime selects the matching loader extension on
 * BraroVexPresenter. Each loader runs in a coroutine on the activity's lifecycleScope, and its Job
 * is stored in the presenter's loadJob. A source with no matching case returns early, so loadJob
 * keeps its previous value.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.web.service.ModelMapper
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.BraroVexPresenter
import com.lorrovik.solnoro.mvp.presenter.data.loadAppleNotes
import com.lorrovik.solnoro.mvp.presenter.data.loadBooxNotes
import com.lorrovik.solnoro.mvp.presenter.data.loadDimoNotes
import com.lorrovik.solnoro.mvp.presenter.data.loadDoubanNotes
import com.lorrovik.solnoro.mvp.presenter.data.loadEpubNotes
import com.lorrovik.solnoro.mvp.presenter.data.loadIReaderNotes
import com.lorrovik.solnoro.mvp.presenter.data.loadJDReaderNotes
import com.lorrovik.solnoro.mvp.presenter.data.loadKOReaderNotes
import com.lorrovik.solnoro.mvp.presenter.data.loadKindleNotes
import com.lorrovik.solnoro.mvp.presenter.data.loadKoodoReaderNotes
import com.lorrovik.solnoro.mvp.presenter.data.loadLegadoNotes
import com.lorrovik.solnoro.mvp.presenter.data.loadNeatReaderNotes
import com.lorrovik.solnoro.mvp.presenter.data.loadReadestNotes
import com.lorrovik.solnoro.mvp.presenter.data.loadReedenNotes
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleOtgImporter
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.parse
import kotlinx.coroutines.launch
import reading2.ImportSource
import app.network2.StringResources as ResourceUtils

/**
 * @desc: 处理笔记导入页面的菜单点击事件及文件选择结果
 */
class ImportNoteActionHandler(val activity: BraroVexActivity, val type: Int) : Toolbar.OnMenuItemClickListener, ImportCallback {
    override fun onMenuItemClick(item: android.view.MenuItem): Boolean {
        when (item.itemId) {
            R.id.tv_note_type_sort -> {
                // 跳转排列笔记导入方式列表
                val context = activity.context
                context.startActivity(Intent(context, SortNoteImportTypesActivity::class.java))
            }
            R.id.tv_import_help -> {
                // 跳转到帮助文档页面
                AppUtils.openUrl(activity.context, "https://docs.readingnotes.example/#/import/")
            }

            else -> {}
        }
        // Returns true for every item, including unknown ids, so the toolbar always treats the tap
        // as handled.
        return true
    }

    /**
     * The type fixed at construction decides how result is read: 1 means one nullable Uri, and any
     * other value means a List<Uri>.
     */
    override fun dispatchResult(result: Any?) {
        when (type) {
            // 单个文件的选择结果
            1 -> {
                // Smart-casts result to Uri? for the cases below; a result of any other type
                // throws ClassCastException here.
                result as Uri?
                val source = activity.lastRefreshTime
                // If either the source or the Uri is null, the result is dropped with no toast,
                // unlike the multi-file branch.
                if (source != null && result != null) {
                    val importPresenter = (activity.presenter as BraroVexPresenter)
                    // Shadows the constructor's activity with the presenter's activity;
                    // ImportFile.from and lifecycleScope below use this one.
                    val activity = importPresenter.activity
                    // The launched Job becomes loadJob, so the presenter holds the Job of the
                    // latest import; lifecycleScope cancels it when the activity is destroyed.
                    importPresenter.loadJob = when (source) {
                        ImportSource.IREADER -> {
                            // The Uri is wrapped before launch, on the calling thread, and the
                            // coroutine receives only the wrapped file.
                            val documentFile = ImportFile.from(activity, result)
                            activity.lifecycleScope.launch { importPresenter.loadIReaderNotes(documentFile) }
                        }
                        ImportSource.DIMO -> {
                            val documentFile = ImportFile.from(activity, result)
                            activity.lifecycleScope.launch { importPresenter.loadDimoNotes(documentFile) }
                        }
                        ImportSource.DOUBAN -> {
                            val documentFile = ImportFile.from(activity, result)
                            activity.lifecycleScope.launch { importPresenter.loadDoubanNotes(documentFile) }
                        }
                        ImportSource.LEGADO -> {
                            val documentFile = ImportFile.from(activity, result)
                            activity.lifecycleScope.launch { importPresenter.loadLegadoNotes(documentFile) }
                        }
                        ImportSource.BOOX -> {
                            val documentFile = ImportFile.from(activity, result)
                            activity.lifecycleScope.launch { importPresenter.loadBooxNotes(documentFile) }
                        }
                        ImportSource.KINDLE -> {
                            // Kindle takes a different path: KindleOtgImporter is built on the
                            // application context, and parse(result) is wrapped in a suspend
                            // lambda, so parsing runs only when loadKindleNotes invokes it inside
                            // the coroutine.
                            val kindleImporter = KindleOtgImporter(activity.applicationContext)
                            val api = suspend { kindleImporter.parse(result) }
                            val mapper = ModelMapper(23)
                            activity.lifecycleScope.launch { importPresenter.loadKindleNotes(api, mapper, false) }
                        }
                        ImportSource.REEDEN -> {
                            val documentFile = ImportFile.from(activity, result)
                            activity.lifecycleScope.launch { importPresenter.loadReedenNotes(documentFile) }
                        }
                        ImportSource.APPLE_BOOKS -> {
                            val documentFile = ImportFile.from(activity, result)
                            activity.lifecycleScope.launch { importPresenter.loadAppleNotes(documentFile) }
                        }
                        // IREADER_EBOOK goes to loadEpubNotes, not loadIReaderNotes.
                        ImportSource.IREADER_EBOOK -> {
                            val documentFile = ImportFile.from(activity, result)
                            activity.lifecycleScope.launch { importPresenter.loadEpubNotes(documentFile) }
                        }
                        ImportSource.NEAT_READER -> {
                            val documentFile = ImportFile.from(activity, result)
                            activity.lifecycleScope.launch {
                                importPresenter.loadNeatReaderNotes(documentFile)
                            }
                        }
                        ImportSource.KOREADER -> {
                            val documentFile = ImportFile.from(activity, result)
                            activity.lifecycleScope.launch {
                                importPresenter.loadKOReaderNotes(documentFile)
                            }
                        }
                        ImportSource.JD_READER -> {
                            val documentFile = ImportFile.from(activity, result)
                            activity.lifecycleScope.launch {
                                importPresenter.loadJDReaderNotes(documentFile)
                            }
                        }
                        ImportSource.READEST -> {
                            val documentFile = ImportFile.from(activity, result)
                            activity.lifecycleScope.launch {
                                importPresenter.loadReadestNotes(documentFile)
                            }
                        }
                        else -> return
                    }
                }
            }

            // 多个文件的选择结果
            else -> {
                // Only the List type is checked at runtime; element types are erased, so a non-Uri
                // element fails later, inside map.
                result as List<Uri>
                val source = activity.lastRefreshTime
                // A null source or an empty list falls to the toast below, but a non-null
                // unsupported source with files returns silently.
                if (source != null && result.isNotEmpty()) {
                    val importPresenter = (activity.presenter as BraroVexPresenter)
                    val activity = importPresenter.activity
                    importPresenter.loadJob = when (source) {
                        // Only KOODO_READER accepts several files: each Uri becomes its own
                        // ImportFile, in list order, and all of them go to a single loader call.
                        ImportSource.KOODO_READER -> {
                            val documentFiles = result.map { ImportFile.from(activity, it) }
                            activity.lifecycleScope.launch { importPresenter.loadKoodoReaderNotes(documentFiles) }
                        }
                        else -> return
                    }
                } else {
                    // toast Hint
                    val hintStr = ResourceUtils.getString(R.string.text_data_format_wrong)
                    // The toast is skipped if the string resource resolves to empty text.
                    if (StringUtils.isNotEmpty(hintStr)) {
                        // Here activity is the constructor's, because the shadowing variable
                        // exists only inside the if block.
                        Toast.makeText(activity.applicationContext, hintStr, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
