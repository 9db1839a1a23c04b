/*
 * Serves two unrelated handlers, and caseIndex decides how the four constructor values are cast.
 * Case 0 scrolls a lazy list to the section of the letter picked at the given position. Any other
 * case checks a tag name typed into a dialog and hands it to the presenter.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import android.view.KeyEvent
import android.widget.EditText
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.mvp.presenter.read_calendar.AddTagCoroutine
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToAlphabetHandler(
    val host: KeyEvent.Callback,
    val stateOrLayout: Any?,
    val scopeOrActivity: Any?,
    val listStateOrTag: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {
  public override operator fun invoke(p1: Any?): Any? = when(this.caseIndex) {
      0 -> { 
          val position: Int = p1 as Int
          val activity: GroupBooksActivity = host as GroupBooksActivity
          val spanCountState: State<Int> = stateOrLayout as State<Int>
          val scope: CoroutineScope = scopeOrActivity as CoroutineScope
          val listState: LazyListState = listStateOrTag as LazyListState
          val pickedAlphabet = activity.viewModel.selection.alphabetList[position]
          // The current span count goes in with the letter; a null result means no matching
          // section, so nothing scrolls.
          val sectionIndex = activity.viewModel.findAlphabetSectionIndex(pickedAlphabet, spanCountState.value)
          if (sectionIndex != null) {
              // scrollToItem is a suspend function, so it needs a coroutine launched on the given
              // scope.
              scope.launch {
                  // scroll to picked alphabet section.
                  listState.scrollToItem(sectionIndex)
              }
          }
          Unit
      }
      else -> { 
          val it: MaterialDialog = p1 as MaterialDialog
          val etInputTagName: EditText = host as EditText
          val tilInputTagName: TextInputLayout = stateOrLayout as TextInputLayout
          val activity: DailyReadingBookActivity = scopeOrActivity as DailyReadingBookActivity
          val editTag: Tag = listStateOrTag as Tag
          val tagName = etInputTagName.getText().toString().trim()
          // A blank or whitespace-only name closes the dialog without saving.
          if (tagName.isBlank()) {
              it.dismiss()
          } else if (tagName.length > tilInputTagName.getCounterMaxLength()) {
              // A name longer than the counter limit keeps the dialog open and shows an error on
              // the layout.
              tilInputTagName.setError(activity.getString(2131887368, tilInputTagName.getCounterMaxLength()))
          } else {
              // The trimmed name is written into the existing Tag. The presenter must implement
              // AddTagCoroutine, or the cast throws.
              editTag.name = tagName
              (activity.presenter as AddTagCoroutine).addTag(editTag)
              it.dismiss()
          }
          Unit
      }
    }
}
