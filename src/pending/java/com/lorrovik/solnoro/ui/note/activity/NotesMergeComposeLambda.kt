/*
 * Runs one of three behaviours picked by caseId, with both arguments typed as Any? and cast inside
 * each branch. Case 0 loads normalized HTML into the title or content editor and puts the cursor
 * at the end. Case 1 is a composable body that wraps a case 2 instance in ThemeSurface. Every
 * other case draws the source selection bottom sheet from the activity's sheetViewModel.
 * Composer.rememberedValue reads slots in the order they are called, so the sequence of remember
 * reads and changed checks below must stay the same on every recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorrovik.solnoro.ui.note.activity

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.rememberComposableLambda
import com.lorrovik.common.utils.extensions.normalizeHtmlMarks
import com.lorrovik.solnoro.ui.compose.bottomsheet.SourceSelectSheet
import com.lorrovik.solnoro.ui.compose.components.ComposeSwitchLambda
import kotlinx.coroutines.CoroutineScope
import theme.ThemeSurface
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2

/**
 * Each instance has a fixed caseId, and it decides how p1 and p2 are cast. If the arguments don't
 * match the case, for example a Composer passed to case 0, the cast throws ClassCastException.
 */
class NotesMergeComposeLambda(
    val activity: NotesMergeActivity,
    val caseId: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when (caseId) {
            0 -> {
                val html = p1 as String
                val actionId = p2 as Int
                // Only actionId 1 (title) and 2 (content) do anything. Any other id leaves both
                // editors unchanged.
                if (actionId == 1) {
                    val editor = activity.binding.titleEditor
                    editor.fromHtml(
                        normalizeHtmlMarks(html)
                    )
                    // The cursor goes to the end of the loaded text: "Hello" has length 5, so the
                    // selection is placed after the last character. For empty text, setSelection
                    // is not called.
                    val cursor = editor.text.toString().length
                    if (cursor > 0) {
                        editor.setSelection(cursor)
                    }
                }
                if (actionId == 2) {
                    val editor = activity.binding.contentEditor
                    editor.fromHtml(
                        normalizeHtmlMarks(html)
                    )
                    val cursor = editor.text.toString().length
                    if (cursor > 0) {
                        editor.setSelection(cursor)
                    }
                }
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body is skipped only when shouldExecute returns false. Its first argument is
                // false only when the low two bits of changed are exactly 2, for example when
                // changed is 2 or 6.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The content passed to ThemeSurface is a remembered case 2 instance, so the
                    // else branch below is what is drawn inside the theme.
                    ThemeSurface(
                        false,
                        rememberComposableLambda(-1344458905, NotesMergeComposeLambda(activity, 2), composer),
                        composer, 48, 1,
                    )
                } else {
                    // Skipping keeps the UI the group emitted last time.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val sheetState = rememberModalBottomSheetState(6, 2, composer, null)
                    // The scope is created on first composition, when the slot holds
                    // Composer.Empty, and reused afterwards. Callbacks that launch work from it
                    // therefore keep the same scope across recompositions.
                    var rememberedScope = composer.rememberedValue()
                    if (rememberedScope == Composer.Empty) {
                        rememberedScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(rememberedScope)
                    }
                    val scope = rememberedScope as CoroutineScope
                    val dialogMessage = activity.sheetViewModel.dialogMessage
                    // the slot for the activity is read before the remembered value
                    val activityChanged = composer.changedInstance(activity)
                    var effect = composer.rememberedValue()
                    // The effect block is rebuilt on first composition or when a different
                    // activity instance is passed.
                    if (activityChanged || effect == Composer.Empty) {
                        effect = NotesMergeMessageEffect(activity, null)
                        composer.updateRememberedValue(effect)
                    }
                    // dialogMessage is the effect key, so a new dialogMessage value cancels the
                    // running effect and starts it again.
                    LaunchedEffect(composer, dialogMessage, effect as suspend CoroutineScope.() -> Unit)
                    if (activity.sheetViewModel.isSheetVisible.value) {
                        // The visible and hidden branches use different replace-group keys, so
                        // switching visibility swaps whole groups. Remembered callbacks are not
                        // read from the wrong slots.
                        composer.startReplaceGroup(2090252544)
                        val selectionState = activity.sheetViewModel.selectionState
                        val tagCandidates = activity.sheetViewModel.tagLabels.value
                        val currentChapterItem = activity.sheetViewModel.currentChapterItem.longValue
                        // The non-short-circuit or makes all three changed calls run every time.
                        // Each call reads and stores its own slot, and skipping one would shift
                        // every later slot.
                        val switchChanged = composer.changedInstance(activity) or
                            composer.changedInstance(scope) or
                            composer.changed(sheetState)
                        var rememberedSwitch = composer.rememberedValue()
                        if (switchChanged || rememberedSwitch == Composer.Empty) {
                            // The switch handler is rebuilt when the activity, the scope or the
                            // sheet state changes, and kept otherwise.
                            rememberedSwitch = ComposeSwitchLambda(activity, scope, sheetState, 29)
                            composer.updateRememberedValue(rememberedSwitch)
                        }
                        val onSwitch = rememberedSwitch as (Any?) -> Unit
                        // This callback and the two after it depend only on the activity instance.
                        // Each one keeps its own slot, in this fixed order.
                        val actionChanged = composer.changedInstance(activity)
                        var rememberedAction = composer.rememberedValue()
                        if (actionChanged || rememberedAction == Composer.Empty) {
                            rememberedAction = NotesMergeSheetAction(activity, 4)
                            composer.updateRememberedValue(rememberedAction)
                        }
                        val onSheetAction = rememberedAction as (Any?) -> Unit
                        val callbackChanged = composer.changedInstance(activity)
                        var rememberedCallback = composer.rememberedValue()
                        if (callbackChanged || rememberedCallback == Composer.Empty) {
                            rememberedCallback = NotesMergeSheetCallback(activity, 3)
                            composer.updateRememberedValue(rememberedCallback)
                        }
                        val onSheetCallback = rememberedCallback as () -> Unit
                        val secondaryChanged = composer.changedInstance(activity)
                        var rememberedSecondary = composer.rememberedValue()
                        if (secondaryChanged || rememberedSecondary == Composer.Empty) {
                            rememberedSecondary = NotesMergeSheetAction(activity, 5)
                            composer.updateRememberedValue(rememberedSecondary)
                        }
                        // The sheet receives its state, the selection state, the tag labels and
                        // the current chapter item, then four callbacks in the order switch,
                        // action, callback, secondary action.
                        SourceSelectSheet(
                            sheetState, selectionState, tagCandidates, currentChapterItem,
                            onSwitch, onSheetAction, onSheetCallback,
                            rememberedSecondary as (Any?) -> Unit,
                            composer, 0,
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The hidden branch emits an empty group so that the group structure
                        // matches on both sides of the condition.
                        composer.startReplaceGroup(2091662331)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
