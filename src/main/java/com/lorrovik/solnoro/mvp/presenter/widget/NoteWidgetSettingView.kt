package com.lorrovik.solnoro.mvp.presenter.widget

import com.lorrovik.common.model.vo.RecordFilterConfig
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import fragment.TextListener

// NoteWidgetSettingPresenter reports to its view, which is the note widget's settings screen.

/** The config is stored: the screen's widget is to show it. */
fun TextListener.notifyWidgetUpdate(config: RecordFilterConfig) =
    (this as NoteWidgetSettingActivity).notifyWidgetUpdate(config)

fun TextListener.showToastError(message: String) = showToast(message)
