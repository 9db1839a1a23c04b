package com.app.main.viewmodel.setting

/** The note widget list's view model, under the name the screen holds it by. */
typealias NoteWidgetViewModel = app.core.ui.viewmodel.setting.NoteWidgetListViewModel
