/*
 * Stores a keyword and, when invoked, searches notes with it through the view model, not using the
 * given scope.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import kotlinx.coroutines.CoroutineScope

internal class KeywordSearchJob(
  private val viewModel: NoteListViewModel,
  private val keyword: String
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.searchNotes(keyword)
  }
}
