package com.lorrovik.solnoro.ui.main.activity.note

import android.view.LayoutInflater
import android.widget.EditText
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import base.ComposeXmBaseActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.extensions.showToast
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.note.TagNotePresenter
import com.lorrovik.solnoro.ui.compose.components.ActionItem
import com.lorrovik.solnoro.viewmodel.main.note.NoteListViewModel
import com.lorrovik.solnoro.viewmodel.main.note.NoteViewModel
import app.dialog.NameTextWatcher
import event.NormalPair
import event.NoteChangedEvent
import freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import notes.model.EditAction
import app.observer2.SharedInstanceHolder
import app.theme4.ThemeHolder
import util3.CommonUtils
import widgets.ActionItemMenu
import widgets.ActionItemRow

/**
 * Tag note list page.
 */
class TagNoteListActivity : ComposeXmBaseActivity() {

  companion object {
    const val DEFAULT_FLAG = 0

    /** Broadcasts that the tags of [note] were edited from this page. */
    @JvmStatic
    fun notifyNoteChanged(note: Note) {
      // This event and the note-changed event below name this class's simple name as their source.
      LiveEventBus.get<NormalPair>("action_batch_tag_changed").post(
        NormalPair(TagNoteListActivity::class.java.simpleName, note)
      )
      LiveEventBus.get<String>("action_tag_changed").post("")
      // The callback is optional; when none is registered this step is skipped and the bus events
      // still post.
      SharedInstanceHolder.noteChangedCallback?.invoke()
      LiveEventBus.get<NoteChangedEvent>("action_note_changed").post(
        NoteChangedEvent(
          action = EditAction.EDIT,
          note = note,
          sourceTag = TagNoteListActivity::class.java.simpleName
        )
      )
    }
  }

  enum class ContentTab {
    CONTENT,
    IDEA,
    IMAGE_WALL,
    TAG_LIST,
  }

  enum class ListMode {
    Normal,
    Search,
    MultiSelect
  }

  val noteViewModel by viewModels<NoteListViewModel>()
  val noteState: NoteViewModel
    get() = noteViewModel.noteState
  val presenter by lazy {
    TagNotePresenter(this)
  }

  /** Shows a toast with the given message. */
  fun showMessage(message: String) {
    showToast(message)
  }

  /** Shows the dialog for renaming a tag. */
  fun showEditTagDialog(editTag: Tag, tagEditHandler: TagEditHandler?) {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_tag_edit, null, false)
    val inputLayout = view.findViewById<TextInputLayout>(R.id.inputLayout)
    CommonUtils.configureTextInput(inputLayout, true, true, 100)
    val editText = view.findViewById<EditText>(R.id.et)
    val tagName = editTag.name.trim()
    editText.setText(tagName)
    editText.addTextChangedListener(
      NameTextWatcher(editTag, inputLayout)
    )
    MaterialDialog(this).show {
      title(R.string.hint_edit_tag)
      // Attaches the inflated input view as the dialog's custom view.
      Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this, null, view, 45)
      positiveButton(R.string.confirm) { dialog ->
        val newName = editText.text?.toString()?.trim().orEmpty()
        val validationMessage = presenter.checkTagName(newName)
        if (validationMessage.isNotEmpty()) {
          inputLayout.error = validationMessage
          // Returning here keeps the dialog showing with the validation error on the input field,
          // so the user can correct the name.
          return@positiveButton
        }
        presenter.updateTag(editTag, newName, tagEditHandler)
        dialog.dismiss()
      }
      negativeButton(R.string.cancel) { it.dismiss() }
      // Without this, the positive button would close the dialog even after a failed check; it now
      // closes only through the explicit dismiss calls, so an invalid name leaves the dialog open.
      noAutoDismiss()
      // Back presses and outside taps cannot close the dialog; only the two buttons can.
      cancelable(false)
      // Presenter clicks are disabled while the dialog is showing and re-enabled on any dismissal,
      // confirm or cancel, so the two listeners must stay paired.
      setOnShowListener {
        presenter.setClickEnable(false)
      }
      setOnDismissListener {
        presenter.setClickEnable(true)
      }
    }
  }

  /** Shows the two tag note actions, plus an overflow button that opens a menu of them. */
  @Composable
  fun RenderContent(
    content: () -> Unit,
    header: () -> Unit,
  ) {
    val menuExpanded = remember { mutableStateOf(false) }
    // The first action starts selected; the row updates this index and the menu reads it.
    val selectedIndex = remember { mutableIntStateOf(0) }
    val accentColor = ThemeHolder.getColorScheme().primary
    val selectedContentColor = ThemeHolder.getColorScheme().onPrimary
    val navItems = listOf(
      ActionItem(
        label = stringResource(R.string.article),
        icon = R.drawable.ic_article,
        accentColor = accentColor,
        selectedContentColor = selectedContentColor,
        onClick = content
      ),
      ActionItem(
        label = stringResource(R.string.tag),
        icon = R.drawable.ic_tag,
        accentColor = accentColor,
        selectedContentColor = selectedContentColor,
        onClick = header
      )
    )
    Box {
      ActionItemRow(navItems.toList(), { selectedIndex.intValue = it })
      IconButton(onClick = { menuExpanded.value = true }) {
        Icon(Icons.Default.MoreVert, contentDescription = null)
      }
      ActionItemMenu(
        menuExpanded.value,
        selectedIndex.intValue,
        navItems,
        { menuExpanded.value = false }
      )
    }
  }
}
