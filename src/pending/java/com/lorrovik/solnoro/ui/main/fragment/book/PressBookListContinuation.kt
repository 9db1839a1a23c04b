/*
 * Loads selector items, then loads books for the view model's zone name using whatever write mode
 * the shared ref holds at that moment.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.data.repository.ChapterWriteMode
import kotlin.jvm.internal.Ref

internal suspend fun PressBookListContinuation(
    fragment: DefaultBookListFragment,
    selectedMode: Ref.ObjectRef<ChapterWriteMode>,
) {
    val items = fragment.viewModel.loadSelectorItems()
    fragment.loadBooks(items, fragment.viewModel.zoneName, selectedMode.element)
}
