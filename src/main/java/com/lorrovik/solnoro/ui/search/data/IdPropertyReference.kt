package com.lorrovik.solnoro.ui.search.data

import app.search.SearchChapterRow
import kotlin.reflect.KProperty1

/** Reference to a chapter row's id property. */
internal val chapterRowIdProperty: KProperty1<SearchChapterRow, Long> = SearchChapterRow::id
