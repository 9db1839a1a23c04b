/*
 * Sets up or handles dialogs from one callback object whose four untyped fields mean different
 * things per index. Index 0 fills an ItemSelectorDialog for the batch export activity, and any
 * index other than 0 or 1 does the same for the tag note list activity. Index 1 checks a
 * MaterialDialog's text input and then starts a notebook edit through the export presenter. Each
 * branch casts the fields and the invoke receiver to the types it needs, so the creator must pass
 * objects that match its index or a ClassCastException is thrown.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.Wwwwwwwwwwww_2
import androidx.compose.animation.core.Illll_2
import androidx.compose.animation.core.O00000_2
import androidx.compose.animation.core.OO000000000_2
import androidx.compose.foundation.gestures.Kkkkkkkkkkkkkkk_2
import androidx.compose.foundation.pager.Kkkkkkkkkkkkkkkkkkkk_2
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.model.dto.siyuan.NoteBookDto
import com.lorrovik.data.repository.IndexedActivityAction
import com.lorrovik.solnoro.mvp.presenter.data.export.EditNotebookCoroutine
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteExportPresenter
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.ActivityActionGroup
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListAction
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListCallback

import base.CoroutineState
import kotlin.Function1 as Callback
import functions.DialogCallback

class ExportDialogAction(
    @JvmField val title: Any?,
    @JvmField val items: Any?,
    @JvmField val host: AppCompatActivity,
    @JvmField val callback: Any?,
    @JvmField val index: Int
) : Callback<Any?, Any?> {

    // The index picks which dialog this action configures or handles.
    override fun invoke(receiver: Any?): Any? {
        // Every index other than 0 and 1 falls through to the tag note list branch.
        when (index) {
            0 -> {
                val title = title as String
                val items = items as List<String>
                // The host is declared as AppCompatActivity but must be a NoteBatchExportActivity
                // in this branch.
                val host = host as NoteBatchExportActivity
                val callback = callback as DialogCallback
                val receiver = receiver as ItemSelectorDialog
                receiver.setTitle(2131887704)
                receiver.setSubtitle(2131887675)
                receiver.setEmptyText(2131887417)
                receiver.setSelectedItem(title, BatchExportCallback(host, 1))
                // Only this branch sets clearable to false; the else branch leaves the dialog's
                // clearable setting as it is.
                receiver.clearable = false
                receiver.setItems(items)
                receiver.onAddClick = BatchExportListener(host, 0)
                val action = Kkkkkkkkkkkkkkk_2(19, host)
                receiver.actionTextRes = 2131887040
                receiver.onActionClick = action
                receiver.setItemFormatter(OO000000000_2(4))
                receiver.setOnItemClickListener(Kkkkkkkkkkkkkkkkkkkk_2(28, host))
                receiver.sortable = false
                // The caller's DialogCallback reaches the dialog only through this confirm
                // handler, together with the host.
                receiver.onConfirm = androidx.compose.foundation.text.Wwwwwwwwwwwwwwwwwwwwwww_2(host, 2, callback)
                receiver.onDismiss = Illll_2(25, host)
                return CoroutineState.INSTANCE
            }

            1 -> {
                val view = title as EditText
                val inputLayout = items as TextInputLayout
                val activity = host as NoteExportActivity
                val book = callback as NoteBookDto
                val dialog = receiver as MaterialDialog
                // Trimming first means input made only of spaces counts as blank, so the dialog
                // closes without starting the edit.
                val input = view.text.toString().trim()
                if (input.isBlank()) {
                    dialog.dismiss()
                } else if (input.length > inputLayout.counterMaxLength) {
                    inputLayout.error = activity.getString(2131887248, inputLayout.counterMaxLength)
                } else {
                    val presenter = activity.presenter as NoteExportPresenter
                    // The edit coroutine is built from the book and the presenter and is tied to
                    // the presenter's lifecycleOwner scope, not to the dialog.
                    Wwwwwwwwwwww_2.Wwwwwwwwwwwwww(
                        presenter.lifecycleOwner.lifecycleScope,
                        null,
                        null,
                        EditNotebookCoroutine(book, presenter, null),
                        3
                    )
                    dialog.dismiss()
                }
                // Every path returns CoroutineState.INSTANCE, whether the dialog closed or an
                // error was shown.
                return CoroutineState.INSTANCE
            }

            else -> {
                val title = title as String
                val items = items as List<String>
                val host = host as TagNoteListActivity
                val callback = callback as DialogCallback
                val receiver = receiver as ItemSelectorDialog
                receiver.setTitle(2131886991)
                receiver.setSubtitle(2131887688)
                receiver.setHint(2131887816)
                receiver.setEmptyText(2131887813)
                // The title passed in is set as the selected item, paired with a
                // TagNoteListCallback bound to the host.
                receiver.setSelectedItem(
                    title,
                    TagNoteListCallback(1, host)
                )
                receiver.setItems(items)
                receiver.onAddClick = ExportItemAction(2, host)
                val action = ActivityActionGroup(5, host)
                receiver.actionTextRes = 2131886877
                receiver.onActionClick = action
                receiver.setItemFormatter(O00000_2(9))
                receiver.setOnItemClickListener(TagNoteListAction(host, 1))
                receiver.sortable = false
                // Here the caller's DialogCallback is carried into onConfirm by an
                // IndexedActivityAction with index 10.
                receiver.onConfirm = IndexedActivityAction(host, 10, callback)
                receiver.onDismiss = androidx.compose.foundation.Kkkkkkkkkkkkkkkk_2(26, host)
                return CoroutineState.INSTANCE
            }
        }
    }
}
