/*
 * Fetches a stored widget config by id, looks up its book and tag ids through loadBooks and
 * loadTags, and binds all three to the setting screen, in that order.
 */
package com.lorrovik.solnoro.mvp.presenter.widget

import com.lorrovik.common.model.vo.RecordFilterConfig as NoteWidgetConfig
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import errors.BlankMessageException
import com.lorrovik.data.repository.getWidgetConfig

/**
 * 读取组件配置及其关联的书籍与标签，交给组件设置页显示。
 *
 * 失败时提示错误信息；若为 [BlankMessageException]，关闭设置页。
 */
internal suspend fun NoteWidgetSettingPresenter.loadWidgetConfig(widgetConfigId: Long) {
    try {
        // Assigned first because the next two lines read its ids; a config of another type makes
        // the cast throw into the catch below.
        viewModel.config = widgetRepository.getWidgetConfig(widgetConfigId) as NoteWidgetConfig
        val bookList = loadBooks(viewModel.config.bookIds)
        val tagList = loadTags(viewModel.config.tagIds)
        (listeningPresenter as NoteWidgetSettingActivity?)?.bindConfig(viewModel.config, bookList, tagList)
    } catch (throwable: Exception) {
        AppUtils.getErrorMessage(throwable)?.let { message ->
            listeningPresenter?.showToast(message)
        }
        if (throwable is BlankMessageException) {
            activity.finish()
        }
    }
}
