/*
 * Serves as a two-purpose callback whose behavior is picked by the index field. With index 0 it
 * runs as composable content: it launches a remembered effect, keeps a coroutine scope and two
 * bottom sheet states, then shows a usage-tips sheet and a countdown confirm dialog, each only
 * while its flag in the fragment's timing settings is true. With any other index it handles a
 * click given as an item id and a position: it saves the timing record, raises the countdown
 * picker flag, shows a search sheet or starts the relevant-edit screen. The showCountdownPicker
 * flag is the state both paths share, since a click that sets it makes the next composition show
 * the dialog.
 */
package com.lorrovik.solnoro.ui.time.fragment

import android.content.Context
import app.compose.internal.MaterialCalls
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.internal.ContentCalls
import com.lorrovik.common.model.vo.Category
import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter
import com.lorrovik.solnoro.ui.book.bottom_sheet.showSearchSheet
import app.compose.internal.ContentCalls.UsageTipsSheet
import com.lorrovik.solnoro.ui.compose.model.UsageTip
import app.compose.internal.ContentCalls.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.temporal.Duration2
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig
import com.lorrovik.solnoro.ui.compose.temporal.TemporalKind
import com.lorrovik.solnoro.ui.compose.temporal.TimerMode2
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity
import com.lorrovik.solnoro.ui.note.fragment.StateMachineAction
import com.lorrovik.solnoro.ui.note.fragment.startRelevantEdit
import app.ui.util3.ComposeHelpers
import kotlinx.coroutines.CoroutineScope
import app.cache2.MenuItem2
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Shared callback of [ReadTimingFragment]: index 0 renders the screen's sheets,
 * any other index handles a (menu id, position) click.
 */
class TimingScreenContent(
    val fragment: ReadTimingFragment,
    val index: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of changed equal 2 only when the caller reports nothing
                // changed, so the body may be skipped and the else branch calls skipToGroupEnd
                // instead.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val effectChanged = composer.changedInstance(fragment)
                    // Each remembered slot is reused across recompositions and rebuilt only on
                    // first composition, when it still holds Composer.Empty, or when its captured
                    // inputs report a change.
                    var effect = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (effectChanged || effect === empty) {
                        effect = UsageTipsSuspendLambda(fragment, null)
                        composer.updateRememberedValue(effect)
                    }
                    // Keyed on Unit, the effect starts once when this content enters composition
                    // and is not restarted by later recompositions.
                    ContentCalls.LaunchedEffect(composer, Unit,
                        effect as Function2<CoroutineScope, Continuation<Unit>, Any?>)
                    // The scope is remembered with no keys, so one scope is created and kept for
                    // as long as this slot stays in composition.
                    var scopeValue = composer.rememberedValue()
                    if (scopeValue === empty) {
                        scopeValue = ContentCalls.rememberCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(scopeValue)
                    }
                    val scope = scopeValue as CoroutineScope
                    val sheetState = MaterialCalls.rememberModalBottomSheetState(6, 2, composer, null)
                    // A second sheet state lets the countdown dialog keep its own expand state
                    // apart from the tips sheet.
                    val countdownSheetState = MaterialCalls.rememberModalBottomSheetState(6, 2, composer, null)
                    if ((fragment.getTimingSettings().showUsageTips as MutableState<Boolean>).value) {
                        // Both branches open a replace group with their own key, so flipping the
                        // flag swaps the group instead of shifting the remembered slots that
                        // follow.
                        composer.startReplaceGroup(872778000)
                        val title = ComposeHelpers.stringResource(composer, 2131886458)
                        val usageTips = UsageTip.secondTip.value as List<UsageTip>
                        val visible = fragment.getTimingSettings().usageTipsVisible.value as Boolean
                        val dismissChanged = composer.changedInstance(fragment)
                        var dismiss = composer.rememberedValue()
                        if (dismissChanged || dismiss === empty) {
                            dismiss = ReadTimingFragmentCallback(fragment, 0)
                            composer.updateRememberedValue(dismiss)
                        }
                        // The tip action captures the scope, the sheet state and the fragment, so
                        // a change in any of the three rebuilds it.
                        val tipActionChanged = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changedInstance(fragment)
                        var tipAction = composer.rememberedValue()
                        if (tipActionChanged || tipAction === empty) {
                            tipAction = StateMachineAction(scope, sheetState, fragment, 8)
                            composer.updateRememberedValue(tipAction)
                        }
                        UsageTipsSheet(sheetState, title, usageTips, visible, dismiss as Function1<Boolean, Unit>,
                            tipAction as Function0<Unit>, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(873486815)
                        composer.endReplaceGroup()
                    }
                    if ((fragment.getTimingSettings().showCountdownPicker as MutableState<Boolean>).value) {
                        composer.startReplaceGroup(873569244)
                        // The starting duration is the stored countdownSeconds when positive,
                        // otherwise 3600; for example, 900 stays 900, while 0 or -5 becomes 3600.
                        val config = TemporalInputConfig(TemporalKind.DurationMinute, ComposeHelpers.stringResource(composer, 2131886744), Duration2(
                            fragment.getTimingRecord().countdownSeconds.takeIf { seconds -> seconds > 0L } ?: 3600L), durationPurpose = TimerMode2.Countdown)
                        val confirmChanged = composer.changedInstance(fragment)
                        var onConfirm = composer.rememberedValue()
                        if (confirmChanged || onConfirm === empty) {
                            onConfirm = ReadTimingFragmentCallback(fragment, 1)
                            composer.updateRememberedValue(onConfirm)
                        }
                        val dismissChanged = composer.changedInstance(fragment)
                        var onDismiss = composer.rememberedValue()
                        if (dismissChanged || onDismiss === empty) {
                            onDismiss = ReadTimingFragmentAction(fragment, 1)
                            composer.updateRememberedValue(onDismiss)
                        }
                        // Confirming goes to the fragment callback with index 1 and dismissing to
                        // the fragment action with index 1.
                        ConfirmDialog(config, countdownSheetState, null, onConfirm as Function1<Any?, Unit>,
                            onDismiss as Function0<Unit>, null, composer, 0, 36)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(874617695)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // On the click path the first argument is the item id and the second the position
                // within that item's choices.
                val itemId = p1 as Int
                val position = p2 as Int
                if (itemId == 7) {
                    // Position 0 saves at once; any other position only sets the flag, and the
                    // dialog appears when the index 0 content next recomposes.
                    if (position == 0) {
                        (fragment.presenter as ReadTimingPresenter).saveTimingRecord()
                    } else {
                        (fragment.getTimingSettings().showCountdownPicker as MutableState<Boolean>).value = true
                    }
                }
                if (itemId == 8) {
                    val records = fragment.viewModel.records
                    // A null records list makes the click do nothing.
                    if (records != null) {
                        // An entry whose menu id is 1 opens the search sheet, with the fragment
                        // callback of index 4 as its handler.
                        if ((records[position] as MenuItem2).id.toInt() == 1) {
                            fragment.showSearchSheet(ReadTimingFragmentCallback(fragment, 4))
                        } else {
                            // The same position is used to take a Category from pendingRecords,
                            // whose id is passed on to the edit screen.
                            val item = fragment.viewModel.pendingRecords[position] as Category
                            val requestCode = RelevantEditActivity.REQUEST_CODE
                            val context: Context = fragment.requireContext()
                            val id = item.id
                            // The edit screen is started with the view model's book id, the chosen
                            // category id and 0L as its last argument.
                            startRelevantEdit(context, fragment.viewModel.getBookId(), id, 0L)
                        }
                    }
                }
            }
        }
    }
}
