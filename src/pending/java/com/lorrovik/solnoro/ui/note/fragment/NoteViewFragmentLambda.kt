/*
 * Routes one two-argument callback to one of several behaviours for a NoteViewFragment, chosen by
 * an integer case id. A single class can therefore serve as an image-preview handler, a
 * menu-selection handler, composable content for bottom sheets, and an explain action. Cases 2, 3
 * and the default case are composable bodies that receive a Composer and a changed-bits int. The
 * default case registers a keyed effect and hosts two bottom sheets, whose content is this same
 * class with ids 2 and 3; case 2 in turn builds a case-4 instance for its explain action. All
 * mutable state lives in the fragment and its view models, so an instance holds only the fragment
 * and the id.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.note.fragment

import android.content.Context
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.lifecycle.lifecycleScope
import codec.CodecHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogActions
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.helper.FeatureAccessHelper
import com.lorrovik.solnoro.mvp.presenter.note.LoadInBoxNoteEditorTask
import com.lorrovik.solnoro.mvp.presenter.note.LoadWriteathonNoteEditorTask
import com.lorrovik.solnoro.mvp.presenter.note.NoteViewPresenter
import com.lorrovik.solnoro.mvp.presenter.note.SendNoteToFlomoTask
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheets
import com.lorrovik.solnoro.ui.compose.state.AutoTagBottomSheetState
import com.lorrovik.solnoro.ui.compose.state.BookLensBottomSheetState
import com.lorrovik.solnoro.ui.compose.state.NoteDataShowState
import com.lorrovik.solnoro.ui.data.activity.ImagePreview
import dialogs.ActionButtons
import codec.TextCodec
import kotlinx.coroutines.launch
import lambdas.ComposableLambdas
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetHost
import support.ComposeSupport
import com.afollestad.materialdialogs.customview.customView

// Turns a hex string into text, two hex digits per byte.
private fun String.hexToText(): String {
    // Each pair of characters fills one byte, so the array is half the input length; for example,
    // a four-character input gives a two-byte array.
    val bytes = ByteArray(length / 2)
    for (i in 0 until length step 2) {
        // The digit read at i is shifted left by four bits to form the upper half. That partial
        // value is passed to CodecHelper.addHexDigit, and toByte keeps only the low eight bits of
        // its result.
        bytes[i / 2] = CodecHelper.addHexDigit(this, i, 1, 16, 16, CodecHelper.hexDigit(i, 16, 16, this) shl 4).toByte()
    }
    // The collected bytes are read as UTF-8, so a multi-byte character needs all of its bytes
    // present in the input.
    return String(bytes, Charsets.UTF_8)
}

/**
 * Implementing the plain two-argument function type lets instances be handed to code that expects
 * a lambda, including Compose content slots and remembered callbacks. The meaning of both
 * arguments and of the return value depends entirely on caseId.
 */
class NoteViewFragmentLambda(
    val noteFragment: NoteViewFragment,
    val caseId: Int,
) : (Any?, Any?) -> Any? {

    /**
     * The cast of p2 to List<String> cannot be checked at run time because of erasure, so a list
     * of another element type only fails later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Ids 0 to 4 are handled explicitly, and every other id falls into the else branch, which
        // renders the root content. Passing arguments of the wrong type for a case throws
        // ClassCastException at the first cast.
        return when (caseId) {
            0 -> {
                // p1 is the position handed to ImagePreview and p2 the list of image strings, and
                // the preview is opened on the fragment's activity.
                val index = p1 as Int
                val images = p2 as List<String>
                ImagePreview.showImagePreview(noteFragment.requireActivity(), index, images)
                Unit
            }
            1 -> {
                val selectedIndex = p1 as Int
                val selectedText = p2 as String

                // Nothing happens unless the selected index equals viewModel.selectorItems; any
                // other index simply returns Unit.
                if (selectedIndex == noteFragment.viewModel.selectorItems) {
                    // The !! throws if the fragment is no longer attached, so this branch must
                    // only run while the fragment has a context.
                    val context: Context = noteFragment.context!!
                    // The message is built before the access decision even though only the dialog
                    // branch uses it.
                    val message = CodecHelper.toText("defaultCharset(...)",
                        CodecHelper.decode(TextCodec.Companion, "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343".hexToText()))

                    // Evaluate the stored flags
                    var storedCheck = false
                    // storedCheck becomes true only when the stored boolean is true and all three
                    // stored strings are non-blank. A null from readString is turned into an empty
                    // string, so it counts as blank. The nesting stops reading at the first blank
                    // value.
                    if (CodecHelper.readBoolean("defaultCharset(...)",
                            CodecHelper.decode(TextCodec.Companion, "61584e4259335270646d46305a554a3551574e6a6233567564413d3d".hexToText()),
                            App.instance.preferences, false)) {
                        val first = CodecHelper.readString("defaultCharset(...)",
                            CodecHelper.decode(TextCodec.Companion, "59574e6a6233567564413d3d".hexToText()),
                            App.instance.preferences, "")
                        if (!(first ?: "").isBlank()) {
                            val second = CodecHelper.readString("defaultCharset(...)",
                                CodecHelper.decode(TextCodec.Companion, "636d566d636d567a6146527661325675".hexToText()),
                                App.instance.preferences, "")
                            if (!(second ?: "").isBlank()) {
                                val third = CodecHelper.readString("defaultCharset(...)",
                                    CodecHelper.decode(TextCodec.Companion, "59574e6a5a584e7a564739725a57343d".hexToText()),
                                    App.instance.preferences, "")
                                storedCheck = !(third ?: "").isBlank()
                            }
                        }
                    }
                    // A missing value is normalised to an empty string so the length test below
                    // never sees null.
                    val code = CodecHelper.readString("defaultCharset(...)",
                        CodecHelper.decode(TextCodec.Companion, "61325635".hexToText()),
                        App.instance.preferences, "") ?: ""
                    // The code only counts when it is non-blank and exactly ten characters long; a
                    // nine-character code, for example, gives false whatever the second flag
                    // holds.
                    val codeCheck = if (!code.isBlank() && code.length == 10) {
                        CodecHelper.readBoolean("defaultCharset(...)",
                            CodecHelper.decode(TextCodec.Companion, "61584e4259335270646d46305a513d3d".hexToText()),
                            App.instance.preferences, false)
                    } else {
                        false
                    }
                    // Either path on its own is enough to grant access.
                    val hasAccess = storedCheck || codeCheck
                    // The result is published before branching, so anything observing accessState
                    // sees it whether a task is launched or the dialog is shown.
                    FeatureAccessHelper.accessState.value = hasAccess

                    if (hasAccess) {
                        // The selected text is compared with localised string resources. Any text
                        // matching neither of the first two resources falls through to the in-box
                        // editor task.
                        if (selectedText == noteFragment.getString(R.string.note_menu_write_flomo)) {
                            // The cast throws if activityViewModel is not a NoteViewPresenter.
                            val presenter = noteFragment.activityViewModel as NoteViewPresenter
                            // Launching in the presenter's lifecycleOwner scope ties the task to
                            // that owner, so it is cancelled when the owner is destroyed.
                            presenter.lifecycleOwner.lifecycleScope.launch(block = SendNoteToFlomoTask(presenter, null))
                        } else if (selectedText == noteFragment.getString(R.string.note_menu_write_huiji)) {
                            val presenter = noteFragment.activityViewModel as NoteViewPresenter
                            presenter.lifecycleOwner.lifecycleScope.launch(block = LoadWriteathonNoteEditorTask(presenter, null))
                        } else {
                            val presenter = noteFragment.activityViewModel as NoteViewPresenter
                            presenter.lifecycleOwner.lifecycleScope.launch(block = LoadInBoxNoteEditorTask(presenter, null))
                        }
                    } else {
                        // The common dialog layout is inflated first because its positive-button
                        // view is needed to build the dialog and the whole view is attached
                        // afterwards as custom content.
                        val view = androidx.compose.ui.input.pointer.SharedSnippets.inflateTracked(R.layout.dialog_inflater_common, context, null)
                        val dialog = androidx.compose.ui.input.pointer.SharedSnippets.highlightKeywordDialog(
                            context,
                            message,
                            view.findViewById<TextView>(R.id.btn_positive),
                            context
                        )
                        // Title, custom view, positive button and negative button are applied in
                        // turn to the same dialog instance.
                        DialogHelper.applyTitle("defaultCharset(...)",
                            CodecHelper.decode(TextCodec.Companion, "3562794136594361366175593537716e35346d49".hexToText()),
                            dialog, null, 1)
                        dialog.customView(null, view)
                        DialogHelper.applyPositiveButton(context, dialog, null,
                            CodecHelper.toText("defaultCharset(...)",
                                CodecHelper.decode(TextCodec.Companion, "355936373562794136594361".hexToText())), 1)
                        MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dialog, null,
                            CodecHelper.toText("defaultCharset(...)",
                                CodecHelper.decode(TextCodec.Companion, "3536694e355a434f".hexToText())),
                            DialogActions.onNegativeClick, 1)
                        // The negative button is looked up only after it has been added, so its
                        // colour can be set from the given colour resource.
                        DialogHelper.applyButtonColor(context, 2131100764,
                            ActionButtons.find(dialog, WhichButton.NEGATIVE), dialog)
                    }
                }

                Unit
            }
            // This is the content for the first hosted sheet. When shouldExecute reports that the
            // body may be skipped, skipToGroupEnd reuses the previous output instead of
            // recomposing it.
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (noteFragment.noteViewState().state is BookLensBottomSheetState.State.Show) {
                        // Each branch opens a replace group with its own key, and the empty else
                        // group keeps the two branches' slot contents apart when the sheet state
                        // flips.
                        composer.startReplaceGroup(2019932877)
                        val state = noteFragment.noteViewState().state
                        val note = (state as BookLensBottomSheetState.State.Show).noteDetail
                        val title = ComposeSupport.stringResource(composer, R.string.note_manage_ai_explain)
                        val text = noteFragment.noteViewState().resultText
                        val model = noteFragment.noteViewState().aiModelState.value

                        // Each callback is rebuilt only when the fragment instance changes or its
                        // slot is still empty; otherwise the remembered instance is reused. Slots
                        // are positional, so the order of these three remember blocks must not
                        // change.
                        val explainChanged = composer.changedInstance(noteFragment)
                        var explainAction = composer.rememberedValue()
                        if (explainChanged || explainAction === Composer.Empty) {
                            // The case-4 instance receives the explain text and the note from the
                            // sheet and starts the explain task.
                            explainAction = NoteViewFragmentLambda(noteFragment, 4)
                            composer.updateRememberedValue(explainAction)
                        }
                        val primaryChanged = composer.changedInstance(noteFragment)
                        var primaryAction = composer.rememberedValue()
                        if (primaryChanged || primaryAction === Composer.Empty) {
                            primaryAction = NoteViewFragmentActions(noteFragment, 6)
                            composer.updateRememberedValue(primaryAction)
                        }
                        val secondaryChanged = composer.changedInstance(noteFragment)
                        var secondaryAction = composer.rememberedValue()
                        if (secondaryChanged || secondaryAction === Composer.Empty) {
                            secondaryAction = NoteViewFragmentActions(noteFragment, 7)
                            composer.updateRememberedValue(secondaryAction)
                        }
                        // The note's stability bits are passed shifted left by three as part of
                        // the changed mask, alongside the three remembered callbacks.
                        BottomSheets.BookLensBottomSheet(
                            null,
                            note,
                            title,
                            text,
                            model,
                            explainAction as (Any?, Any?) -> Unit,
                            primaryAction as () -> Unit,
                            secondaryAction as () -> Unit,
                            composer,
                            Note.`$stable` shl 3,
                            1
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2021640574)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Three independent sheets are checked one after another, so the note-data,
                    // edit-info and auto-tag sheets can each be present regardless of the others.
                    if (noteFragment.noteDataState().state is NoteDataShowState) {
                        composer.startReplaceGroup(1967061056)
                        val title = ComposeSupport.stringResource(composer, R.string.note_manage_ai_tag_tip)
                        val text = noteFragment.noteDataState().resultText
                        val model = noteFragment.noteDataState().aiModel

                        val primaryChanged = composer.changedInstance(noteFragment)
                        var primaryAction = composer.rememberedValue()
                        if (primaryChanged || primaryAction === Composer.Empty) {
                            primaryAction = NoteViewFragmentActions(noteFragment, 1)
                            composer.updateRememberedValue(primaryAction)
                        }
                        val secondaryChanged = composer.changedInstance(noteFragment)
                        var secondaryAction = composer.rememberedValue()
                        if (secondaryChanged || secondaryAction === Composer.Empty) {
                            secondaryAction = NoteViewFragmentActions(noteFragment, 2)
                            composer.updateRememberedValue(secondaryAction)
                        }
                        BottomSheets.NoteDataBottomSheet(
                            null,
                            title,
                            text,
                            model,
                            primaryAction as () -> Unit,
                            secondaryAction as () -> Unit,
                            composer,
                            0,
                            1
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1967757781)
                        composer.endReplaceGroup()
                    }

                    // The cast throws if shown holds null or a non-Boolean value.
                    if (noteFragment.viewModel.editInfo.shown.value as Boolean) {
                        composer.startReplaceGroup(1967880014)
                        val primaryChanged = composer.changedInstance(noteFragment)
                        var primaryAction = composer.rememberedValue()
                        if (primaryChanged || primaryAction === Composer.Empty) {
                            primaryAction = NoteViewFragmentActions(noteFragment, 3)
                            composer.updateRememberedValue(primaryAction)
                        }
                        val valueChanged = composer.changedInstance(noteFragment)
                        var valueAction = composer.rememberedValue()
                        if (valueChanged || valueAction === Composer.Empty) {
                            valueAction = NoteViewFragmentHandlers(noteFragment, 10)
                            composer.updateRememberedValue(valueAction)
                        }
                        // Unlike the other sheets, this call takes its two ints first and the
                        // composer before the callbacks.
                        BottomSheets.EditInfoBottomSheet(
                            0,
                            4,
                            null,
                            composer,
                            primaryAction as () -> Unit,
                            valueAction as (Any?) -> Unit
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1968717045)
                        composer.endReplaceGroup()
                    }

                    // The state is tested with is and then cast again on the next line, so both
                    // reads must see the same Show state.
                    if (noteFragment.viewModel.dataHolder.state is AutoTagBottomSheetState.State.Show) {
                        composer.startReplaceGroup(1968907323)
                        val shownState = noteFragment.viewModel.dataHolder.state as AutoTagBottomSheetState.State.Show
                        val title = ComposeSupport.stringResource(composer, R.string.hint_arrange_tip)
                        val text = noteFragment.viewModel.dataHolder.resultText
                        val tags = noteFragment.viewModel.dataHolder.tagsState.value

                        // The three callbacks, with ids 4, 12 and 5, are remembered in this fixed
                        // order for the same positional-slot reason as above.
                        val primaryChanged = composer.changedInstance(noteFragment)
                        var primaryAction = composer.rememberedValue()
                        if (primaryChanged || primaryAction === Composer.Empty) {
                            primaryAction = NoteViewFragmentActions(noteFragment, 4)
                            composer.updateRememberedValue(primaryAction)
                        }
                        val tagChanged = composer.changedInstance(noteFragment)
                        var tagAction = composer.rememberedValue()
                        if (tagChanged || tagAction === Composer.Empty) {
                            tagAction = NoteViewFragmentHandlers(noteFragment, 12)
                            composer.updateRememberedValue(tagAction)
                        }
                        val secondaryChanged = composer.changedInstance(noteFragment)
                        var secondaryAction = composer.rememberedValue()
                        if (secondaryChanged || secondaryAction === Composer.Empty) {
                            secondaryAction = NoteViewFragmentActions(noteFragment, 5)
                            composer.updateRememberedValue(secondaryAction)
                        }
                        BottomSheets.AutoTagBottomSheet(
                            null,
                            title,
                            text,
                            tags,
                            primaryAction as () -> Unit,
                            tagAction as (Any?) -> Unit,
                            secondaryAction as () -> Unit,
                            composer,
                            0,
                            1
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1969916373)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // p1 is the explain text and p2 the note, matching the arguments the book-lens sheet
            // passes to its explain callback.
            4 -> {
                val aiExplain = p1 as String
                val note = p2 as Note

                // The task runs in the view lifecycle scope, so it is cancelled if the fragment's
                // view is destroyed first.
                noteFragment.viewLifecycleOwner.lifecycleScope.launch(block = AiExplainTask(noteFragment, note, aiExplain, null))

                // The sheet is hidden right after launching, without waiting for the task to
                // finish.
                noteFragment.noteViewState().sheetState.value = BookLensBottomSheetState.State.Hide
                Unit
            }
            else -> {
                // This is the root content: it registers the effect and then renders two sheet
                // hosts, whose content comes from cases 2 and 3.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // selectedItem is passed as the key together with the remembered
                    // NoteViewLaunchedEffect, which is recreated only when the fragment instance
                    // changes.
                    val effectKey = noteFragment.noteViewState().selectedItem
                    val effectChanged = composer.changedInstance(noteFragment)
                    var effect = composer.rememberedValue()
                    if (effectChanged || effect === Composer.Empty) {
                        effect = NoteViewLaunchedEffect(noteFragment, null)
                        composer.updateRememberedValue(effect)
                    }
                    androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        composer,
                        effectKey,
                        effect as (Any?, Any?) -> Any?
                    )
                    // Each host receives a composable lambda remembered under its own fixed key,
                    // so the two contents are not confused across recompositions.
                    BottomSheetHost.render(
                        false,
                        ComposableLambdas.remember(491687364, NoteViewFragmentLambda(noteFragment, 2), composer),
                        composer,
                        48,
                        1
                    )
                    BottomSheetHost.render(
                        false,
                        ComposableLambdas.remember(-205952851, NoteViewFragmentLambda(noteFragment, 3), composer),
                        composer,
                        48,
                        1
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

}
