/*
 * Watches an event bus for uploaded note directories, picks the .txt, .json and .zip files in
 * them, and imports them through the repository in a coroutine tied to the activity's lifecycle.
 * The importing flag stays true while that coroutine runs, so later upload events only show a
 * toast. A separate method runs an ImportTask as an RxJava Completable on the io scheduler. On
 * detach the local server is asked to start again, and any exception is ignored.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.ui.data.activity.NoteImportServerActivity
import contract.ImportView2
import contract.NoteImportView
import fragment.ListeningFragmentPresenter
import app.importer.task.ImportTask
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.server.LocalServerManager
import java.io.File

class NoteImportPresenter(val activity: NoteImportServerActivity) : ListeningFragmentPresenter(),
    ImportView2 {

    /**
     * Built on first use, so no repository exists until an import actually starts.
     */
    val repository: BookRepository2 by lazy { BookRepository2(activity.application) }
    val localServerManager: LocalServerManager = LocalServerManager.getInstance(activity.application)

    var importJob: Job? = null
    /**
     * Set only inside the import coroutine and read by the upload observer to refuse overlapping
     * imports.
     */
    var importing = false

    init {
        /**
         * 文件导入事件
         */
        LiveEventBus
            .get<String>("action_uploaded_note_file")
            .observe(activity) { dir: String? ->
                if (importing) {
                    if (StringUtils.isNotEmpty("已有导入任务在后台执行，请稍后再试")) {
                        Toast.makeText(activity.applicationContext, "已有导入任务在后台执行，请稍后再试", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    val file = File(dir)
                    if (file.isDirectory) {
                        // Only direct children are checked. A directory that cannot be listed
                        // gives null, which becomes an empty list below.
                        val paths = file.listFiles { pathname ->
                            if (pathname == null) {
                                return@listFiles false
                            }
                            // The check is case-insensitive, so "NOTES.ZIP" is accepted while
                            // "notes.md" is not.
                            val isSupportFile = pathname.name.lowercase().endsWith(".txt")
                                    || pathname.name.lowercase().endsWith(".json")
                                    || pathname.name.lowercase().endsWith(".zip")
                            // 只处理txt/json/zip文件
                            if (pathname.isDirectory || !isSupportFile) {
                                return@listFiles false
                            }
                            true
                        }
                        importFiles(paths.orEmpty().toCollection(ArrayList<File>()))
                    }
                }
            }
    }

    /**
     * 导入解析到的文件，没有文件时提示导入失败
     */
    fun importFiles(list: ArrayList<File>) {
        if (list.isEmpty()) {
            // The failure toast is shown only while a view is attached.
            val importView = view as NoteImportView?
            if (importView != null) {
                val context: Context = importView as NoteImportServerActivity
                if (StringUtils.isNotEmpty("Koodo Reader 导入失败，未解析到任何文件")) {
                    Toast.makeText(
                        context.applicationContext,
                        "Koodo Reader 导入失败，未解析到任何文件",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            return
        }
        // The launch is bound to the activity's lifecycle. The finally block clears the flag even
        // if the import throws or is cancelled.
        importJob = activity.lifecycleScope.launch {
            importing = true
            try {
                repository.importNoteFiles(list)
            } finally {
                importing = false
            }
        }
    }

    /**
     * 执行文件异步导入任务
     */
    fun runCompletableTask() {
        val importTask = ImportTask(activity.applicationContext)
        Completable.create(importTask)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { error ->
                activity.runOnUiThread {
                    Toast.makeText(activity.applicationContext, "导入失败：" + (error.message ?: ""), Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }

    override fun detach() {
        super.detach()
        try {
            // Any exception here is swallowed, so detach itself never fails.
            localServerManager.tryStart()
        } catch (exception: Exception) {
        }
    }
}
