/*
 * Supplies the Compose and text callbacks that NoteEditActivity invokes through one Function2,
 * choosing behaviour by caseIndex. Case 0 wraps a case-2 instance in AppTheme, so the page content
 * is built by the else branch, while case 1 writes a returned string into one of two editors and
 * updates the draft. The content branch reads activity.uiState, viewModel and appSettings to
 * decide which of three sheets or dialogs to emit. It caches every callback in the composer's
 * remembered slots, keyed on the activity, view model, zone or scope that callback captures.
 * Because those slots are read by position, the sequence of rememberedValue, changed and group
 * calls must stay the same on every recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.note.activity

import androidx.compose.material3.QQOOOO_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2
import com.lorrovik.common.utils.extensions.normalizeHtmlMarks
import com.lorrovik.solnoro.ui.compose.bottomsheet.NoteOperationBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.SelectBookActionSheet
import com.lorrovik.solnoro.ui.compose.components.ComposeSwitchLambda
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.temporal.DateTimeValue
import com.lorrovik.solnoro.ui.compose.temporal.DurationUnit
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig
import com.lorrovik.solnoro.ui.compose.temporal.TemporalKind
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsActionContinuation
import lambdas.ComposableLambdas as ObneRen
import intent.NoteEditIntent
import kotlinx.coroutines.CoroutineScope
import resources.stringResource
import status.ActiveStatus
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.coroutines.EmptyCoroutineContext

/**
 * [NoteEditActivity] 的回调集合，按 [caseIndex] 分派：
 *
 * - 0：页面主题根节点，内容为 caseIndex 为 2 的实例。
 * - 1：把文本输入结果写回编辑框。
 * - 其他：各底部弹窗与日期时间对话框。
 */
internal class NoteEditComposeLambda2(
    private val activity: NoteEditActivity,
    private val caseIndex: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * The real types of p1 and p2 depend on caseIndex: case 1 takes a string and an input type,
     * and every other case takes a Composer and change flags. A wrong pairing fails at the casts
     * below with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // When (changed and 3) is 2, the caller reports that no inputs changed. The body
                // then runs only if shouldExecute returns true; otherwise skipToGroupEnd keeps the
                // previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The wrapped NoteEditComposeLambda2(activity, 2) falls into the else branch
                    // of this same when, so the themed content is the sheet and dialog tree below.
                    AppTheme(
                        false,
                        ObneRen.rememberComposableLambda(
                            -1473550947,
                            NoteEditComposeLambda2(activity, 2),
                            composer,
                        ),
                        composer,
                        48,
                        1,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val contentString = p1 as String
                val inputType = p2 as Int
                // inputType 1 targets contentEditor: the HTML-normalised string is rendered and
                // the cursor is placed after the last character, which is done only when the text
                // is not empty.
                if (inputType == 1) {
                    activity.binding.contentEditor.run {
                        fromHtml(normalizeHtmlMarks(contentString))
                        if (text.toString().isNotEmpty()) {
                            setSelection(text.toString().length)
                        }
                    }
                }
                // inputType 2 targets ideaEditor and also focuses it and updates the draft. Any
                // other inputType value leaves both editors untouched.
                if (inputType == 2) {
                    activity.binding.apply {
                        ideaEditor.run {
                            fromHtml(normalizeHtmlMarks(contentString))
                            if (text.toString().isNotEmpty()) {
                                setSelection(text.toString().length)
                            }
                            requestFocus()
                        }
                        // The draft gets at most the first 50 characters of the raw string, taken
                        // before normalizeHtmlMarks: a 120-character input yields 50 characters,
                        // and a 20-character one stays whole. Because the test is isNotBlank,
                        // whitespace-only input such as three spaces goes to the Clear branch.
                        if (contentString.isNotBlank()) {
                            activity.viewModel.syncDraft(
                                NoteEditIntent(
                                    contentString
                                        .take(
                                            50,
                                        ),
                                ),
                            )
                        } else {
                            activity.viewModel.syncDraft(NoteEditIntent.Clear)
                        }
                        // isDraftChanged is checked after syncDraft, so it sees the update. The
                        // follow-up action is posted to rootView rather than run inline, so it
                        // runs on a later pass of the main thread's message queue, after the
                        // editor changes above.
                        if (activity.isDraftChanged()) {
                            rootView.post(NoteEditDelayedAction(activity, 4))
                        }
                    }
                }
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Both sheet states are created on every execution, even when no sheet is
                    // shown, so their slots keep the same position. The first feeds
                    // NoteOperationBottomSheet and its row click handler; the second feeds the
                    // date-time ConfirmDialog.
                    val operationSheetState = QQOOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(6, 2, composer, null)
                    val dateTimeSheetState = QQOOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(6, 2, composer, null)
                    var scopeValue = composer.rememberedValue()
                    // Composer.Empty marks a slot that holds no stored value, so the scope is
                    // built only on first composition and then reused, which gives rowClick the
                    // same scope across recompositions.
                    if (scopeValue === Composer.Empty) {
                        scopeValue = Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(scopeValue)
                    }
                    val scope = scopeValue as CoroutineScope
                    val dialogMessage = activity.uiState.dialogMessage
                    // The effect block captures the activity, so it is rebuilt only when a
                    // different activity instance is seen. dialogMessage is passed alongside it on
                    // every execution.
                    val effectChanged = composer.changedInstance(activity)
                    var effect = composer.rememberedValue()
                    if (effectChanged || effect === Composer.Empty) {
                        effect = DialogMessageEffect(activity, null)
                        composer.updateRememberedValue(effect)
                    }
                    Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        composer,
                        dialogMessage,
                        effect as suspend CoroutineScope.() -> Unit,
                    )

                    // The book action sheet is emitted only while appSettings.status is an
                    // ActiveStatus. Its title comes from a string resource and its subtitle and
                    // model from appSettings, with case 2 and case 3 of NoteEditComposeLambda as
                    // its two actions.
                    if (activity.appSettings.status is ActiveStatus) {
                        composer.startReplaceGroup(305122860)
                        val sheetTitle = stringResource(composer, 2131886142)
                        val sheetSubtitle = activity.appSettings.title
                        val model = activity.appSettings.model
                        // Each changedInstance call consumes its own slot, so the check is
                        // repeated for each callback rather than shared, even though all of them
                        // compare the same activity.
                        val firstActionChanged = composer.changedInstance(activity)
                        var firstAction = composer.rememberedValue()
                        if (firstActionChanged || firstAction === Composer.Empty) {
                            firstAction = NoteEditComposeLambda(activity, 2)
                            composer.updateRememberedValue(firstAction)
                        }
                        val onFirstAction = firstAction as () -> Unit
                        val secondActionChanged = composer.changedInstance(activity)
                        var secondAction = composer.rememberedValue()
                        if (secondActionChanged || secondAction === Composer.Empty) {
                            secondAction = NoteEditComposeLambda(activity, 3)
                            composer.updateRememberedValue(secondAction)
                        }
                        SelectBookActionSheet(
                            null,
                            sheetTitle,
                            sheetSubtitle,
                            model,
                            onFirstAction,
                            secondAction as () -> Unit,
                            composer,
                            0,
                            1,
                        )
                        composer.endReplaceGroup()
                    } else {
                        // Empty groups in the hidden branches give each outcome its own group key,
                        // so switching between shown and hidden replaces the group instead of
                        // reading slots that belong to the other branch.
                        composer.startReplaceGroup(305823429)
                        composer.endReplaceGroup()
                    }

                    if (activity.uiState.showDateTimeInput.value) {
                        // The dialog needs both the show flag and a loaded note, because it reads
                        // noteData.createdDateTime. Both hidden cases emit the same empty group
                        // key.
                        if (activity.viewModel.isNoteLoaded()) {
                            composer.startReplaceGroup(305967331)
                            val zoneId = ZoneId.systemDefault()
                            val createdDateTime = activity.viewModel.noteData.createdDateTime

                            // createdDateTime is read as epoch milliseconds in the system zone;
                            // zero or a negative value falls back to the current time.
                            val selectedDateTime =
                                createdDateTime.takeIf { it > 0 }
                                    ?.let { Instant.ofEpochMilli(it).atZone(zoneId).toLocalDateTime() }
                                    ?: LocalDateTime.now(zoneId)

                            // Seconds and nanoseconds are cleared to match minute precision, so a
                            // time of 10:15:42.5 starts the picker at 10:15:00.
                            val temporalInputConfig = TemporalInputConfig(
                                kind = TemporalKind.DateTimeMinute,
                                title = stringResource(composer, 2131888915),
                                initialValue = DateTimeValue(
                                    value = selectedDateTime.withSecond(0).withNano(0),
                                    precision = DurationUnit.Minute,
                                ),
                            )
                            val viewModel = activity.viewModel
                            // dismiss captures only the view model, so it is keyed on viewModel
                            // rather than on the activity.
                            val dismissChanged = composer.changedInstance(viewModel)
                            var dismiss = composer.rememberedValue()
                            if (dismissChanged || dismiss === Composer.Empty) {
                                dismiss = DismissDateTimeInputRef(viewModel)
                                composer.updateRememberedValue(dismiss)
                            }
                            val onDismiss = dismiss as () -> Unit
                            // Boolean or, unlike ||, evaluates both changedInstance calls. Both
                            // slots are therefore read every time, and the slot order holds even
                            // when zoneId has already changed.
                            val confirmChanged =
                                composer.changedInstance(zoneId) or composer.changedInstance(activity)
                            var confirm = composer.rememberedValue()
                            if (confirmChanged || confirm === Composer.Empty) {
                                confirm = StatisticsActionContinuation(9, zoneId, activity)
                                composer.updateRememberedValue(confirm)
                            }

                            // ConfirmDialog gets the date-time sheet state, not the operation one,
                            // and its confirm callback receives the picked value as Any?.
                            ConfirmDialog(
                                temporalInputConfig,
                                dateTimeSheetState,
                                null,
                                onDismiss,
                                confirm as (Any?) -> Unit,
                                null,
                                composer,
                                0,
                                36,
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(307506853)
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.startReplaceGroup(307506853)
                        composer.endReplaceGroup()
                    }

                    // Reading .value and .longValue here during composition ties this group to
                    // rows and rowsVersion, which are then passed down together.
                    if (activity.uiState.showSecondary.value) {
                        composer.startReplaceGroup(307610176)
                        val selectionState = activity.uiState.selectionState
                        val rows = activity.uiState.rows.value
                        val rowsVersion = activity.uiState.rowsVersion.longValue
                        // rowClick captures activity, scope and operationSheetState, so a change
                        // to any of them rebuilds it. The non-short-circuit or again keeps all
                        // three slot reads in order.
                        val rowClickChanged = composer.changedInstance(activity) or
                            composer.changedInstance(scope) or
                            composer.changed(operationSheetState)
                        var rowClick = composer.rememberedValue()
                        if (rowClickChanged || rowClick === Composer.Empty) {
                            rowClick = ComposeSwitchLambda(activity, scope, operationSheetState, 26)
                            composer.updateRememberedValue(rowClick)
                        }
                        val onRowClick = rowClick as (Any?) -> Unit
                        val firstCallbackChanged = composer.changedInstance(activity)
                        var firstCallback = composer.rememberedValue()
                        if (firstCallbackChanged || firstCallback === Composer.Empty) {
                            firstCallback = NoteEditSheetCallback(activity, 12)
                            composer.updateRememberedValue(firstCallback)
                        }
                        val onFirstCallback = firstCallback as (Any?) -> Unit
                        val dismissChanged = composer.changedInstance(activity)
                        var dismiss = composer.rememberedValue()
                        if (dismissChanged || dismiss === Composer.Empty) {
                            dismiss = NoteEditComposeLambda(activity, 4)
                            composer.updateRememberedValue(dismiss)
                        }
                        val onDismiss = dismiss as () -> Unit
                        val secondCallbackChanged = composer.changedInstance(activity)
                        var secondCallback = composer.rememberedValue()
                        if (secondCallbackChanged || secondCallback === Composer.Empty) {
                            secondCallback = NoteEditSheetCallback(activity, 13)
                            composer.updateRememberedValue(secondCallback)
                        }
                        NoteOperationBottomSheet(
                            operationSheetState,
                            selectionState,
                            rows,
                            rowsVersion,
                            onRowClick,
                            onFirstCallback,
                            onDismiss,
                            secondCallback as (Any?) -> Unit,
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(309029573)
                        composer.endReplaceGroup()
                    }
                } else {
                    // When shouldExecute declines, the previously composed sheets and dialogs stay
                    // as they were.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
