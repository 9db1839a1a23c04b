/*
 * Routes one callback message to a fragment action chosen by actionType, which is fixed when the
 * instance is built. Type 0 stores the message as the view model's search keyword, type 1 opens a
 * dialog for renaming the view model's current tag, and any other type keeps the message as the
 * fragment's selector dialog. Each branch casts the message to the type it expects, so the caller
 * must pair each actionType with the right kind of message.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.compose.components.ComposeSwitchLambda
import com.lorrovik.solnoro.ui.design.mosaic.MosaicLambda
import com.lorrovik.common.model.vo.Tag
import app.dialog.NameTextWatcher
import app.dialog.DismissActionListener
import app.dialog.ShowActionListener

/**
 * The message argument is ignored by branch 1, so that action can be triggered with any value,
 * including null.
 */
class BookListActionHandler2(
    val fragment: DefaultBookListFragment,
    val actionType: Int
) : Function1<Any?, Unit> {
    override fun invoke(message: Any?) {
        when (this.actionType) {
            // The message must be a String; null or any other type makes the cast throw before the
            // keyword changes.
            0 -> {
                // Search keyword
                fragment.viewModel.keyword = message as String
            }

            1 -> {
                // Edit the current tag's name
                val tag: Tag = fragment.viewModel.currentTag
                // The view is inflated with no parent and attachToRoot false, and is attached only
                // when customView places it in the dialog.
                val binding: View =
                    LayoutInflater.from(fragment.context).inflate(R.layout.dialog_edit_layout, null, false)
                val inputLayout = binding.findViewById<TextInputLayout>(R.id.tiet_input)
                val editorTextView: TextView = binding.findViewById<EditText>(R.id.editor)
                // The counter limit is 100 characters, and error display is switched on so errors
                // set on inputLayout can appear under the field.
                inputLayout.setCounterEnabled(true)
                inputLayout.setErrorEnabled(true)
                inputLayout.setCounterMaxLength(100)
                editorTextView.addTextChangedListener(
                    NameTextWatcher(
                        tag,
                        inputLayout,
                        4
                    )
                )
                // The watcher is attached before setText, so filling in the current name also goes
                // through NameTextWatcher.
                editorTextView.setText(fragment.viewModel.currentTag.getName())
                val context: Context = fragment.requireContext()
                val materialDialog = MaterialDialog(context)
                materialDialog.customView(view = binding)
                materialDialog.title(text = fragment.getString(R.string.title_edit_tag))
                materialDialog.negativeButton(
                    text = fragment.getString(R.string.action_cancel),
                    click = MosaicLambda(29)
                )
                // Submit gets the same tag and inputLayout objects as the watcher, so both work on
                // the same field and tag.
                materialDialog.positiveButton(
                    text = fragment.getString(R.string.submit),
                    click = ComposeSwitchLambda(
                        tag,
                        fragment,
                        inputLayout,
                        14
                    )
                )
                materialDialog.setOnShowListener(
                    ShowActionListener(
                        5,
                        fragment
                    )
                )
                materialDialog.setOnDismissListener(
                    DismissActionListener(
                        5,
                        fragment
                    )
                )
                // With auto dismiss turned off, button clicks do not close the dialog by
                // themselves; closing is left to the click handlers.
                materialDialog.noAutoDismiss()
                materialDialog.show()
            }

            else -> {
                // Keep the shown selector dialog
                val dialog = message as ItemSelectorDialog
                // Every actionType other than 0 or 1 lands here, and a message that is not an
                // ItemSelectorDialog fails the cast above before the field is replaced.
                fragment.itemSelectorDialog = dialog
                fragment.viewModel
            }
        }
    }
}
