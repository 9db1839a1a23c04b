package com.app.common.model.vo

/** A note widget's config with its book and note. */
typealias NoteWidgetConfigWithData = app.core.common.data.model.NoteWidgetConfig
