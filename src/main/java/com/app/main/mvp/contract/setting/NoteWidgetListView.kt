package com.app.main.mvp.contract.setting

/** The note widget list screen's view, under the name the screen implements. */
typealias NoteWidgetListView = app.core.ui.mvp.view.setting.NoteWidgetListView
