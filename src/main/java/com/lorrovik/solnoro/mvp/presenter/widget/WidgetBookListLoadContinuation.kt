/*
 * Refreshes the view model's tag list from repository statistics, then opens the tag selector with
 * the config's current tagIds preselected and the current title.
 */
package com.lorrovik.solnoro.mvp.presenter.widget

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity

/**
 * 读取标签统计列表，写入 viewModel 后交给组件设置页显示；失败时提示错误信息。
 */
internal suspend fun NoteWidgetSettingPresenter.loadWidgetBookList() {
    try {
        val tagList = noteRepository.value.getTagStatistics()
        // Clearing first makes repeated loads replace the cached tags rather than append to them.
        viewModel.tags.clear()
        viewModel.tags.addAll(tagList)
        (listeningPresenter as NoteWidgetSettingActivity?)?.showTagSelector(tagList, viewModel.config.tagIds, viewModel.title)
    } catch (throwable: Exception) {
        AppUtils.getErrorMessage(throwable)?.let { message -> listeningPresenter?.showToast(message) }
    }
}
