/*
 * Loads selector items from the activity's view model, then renders them with its book list state
 * and the chosen mode.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import com.lorrovik.data.repository.ChapterWriteMode
import kotlin.jvm.internal.Ref

internal suspend fun loadSelectedBooks(activity: GroupBooksActivity, selectedMode: Ref.ObjectRef<ChapterWriteMode>) {
    activity.viewModel.run {
      val items = loadSelectorItems()
      activity.renderContent(items, bookListState, selectedMode.element)
    }
  }
