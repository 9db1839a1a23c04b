/*
 * Replaces the view model's tags with those from notesLoader and shows the book selector with
 * them; any failure becomes a toast.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.common.utils.AppUtils

/**
 * 加载导出配置中的标签集合。
 *
 * 读取标签数据，同步到导出配置 ViewModel 后交给导出页面。
 */
class ExportTagsLoader(private val presenter: NoteExportPresenter) {

    suspend fun load() {
        try {
            // Cleared in its own statement before the load, so if loading throws, the tags list
            // stays empty.
            presenter.getExportViewModel().tags.clear()
            presenter.getExportViewModel().tags.addAll(presenter.notesLoader.value.runOnIoDispatcher())
            presenter.view?.showBookSelector(
                presenter.getExportViewModel().selectedBookName,
                presenter.getExportViewModel().tags
            )
        } catch (e: Exception) {
            AppUtils.getErrorMessage(e)?.let { presenter.view?.showToast(it) }
        }
    }

}
