/*
 * Runs one of four no-argument actions chosen by [kind] on seven untyped slots, and each branch
 * casts the slots back to the types it needs. Kind 0 starts hiding a sheet in a coroutine and
 * hands the flags, owner, observer and view to a completion handler. Kind 1 forwards all seven
 * slots to ChapterOrganizerComposables.updateStates. Kind 2, built through the secondary
 * constructor, resolves a temporal input and may ask for confirmation, and any other kind resets
 * read calendar state. DisposeHandler creates the kind 0 instance as the callback it stores in its
 * result ref.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import com.lorrovik.solnoro.viewmodel.read_calendar.CalendarViewMode
import com.lorrovik.solnoro.ui.SheetHideCompletion
import com.lorrovik.solnoro.ui.book.author.ConfirmAction
import com.lorrovik.solnoro.ui.chapter.compose.ChapterManagerActions
import com.lorrovik.solnoro.ui.chapter.compose.ChapterOrganizerComposables
import com.lorrovik.solnoro.ui.compose.temporal.ConfirmDialogKt
import com.lorrovik.solnoro.ui.compose.temporal.NeedsConfirmation
import com.lorrovik.solnoro.ui.compose.temporal.Success
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputMode
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import java.time.ZoneId

/** Shared no-argument callback; [kind] selects which body runs on the captured values. */
class SheetProvider(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val kind: Int,
) : () -> Unit {

    /**
     * The slots are not in parameter order: mode and config go to the first two, scope to the
     * third, sheetState to the fourth, zoneId to the fifth, onSelected to the sixth and state to
     * the seventh, matching the casts in the kind 2 branch.
     */
    constructor(
        mode: TemporalInputMode,
        config: TemporalInputConfig,
        zoneId: ZoneId,
        onSelected: (Any?) -> Unit,
        scope: CoroutineScope,
        state: MutableState<Any?>,
        sheetState: SheetState,
    ) : this(mode, config, scope, sheetState, zoneId, onSelected, state, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val dismissed = first as Ref.BooleanRef
                val hiding = second as Ref.BooleanRef
                val scope = third as CoroutineScope
                val sheetState = fourth as SheetState
                val owner = fifth as LifecycleOwner
                val lifecycleObserver = sixth as SheetLifecycleObserver
                val view = seventh as ComposeView
                // Hide only when neither flag is already set.
                if (!dismissed.element && !hiding.element) {
                    // Because hiding is set before the launch, a second call made while this guard
                    // is closed fails the check and starts no second hide.
                    hiding.element = true
                    scope.launch(block = HideSheetBlock(sheetState, null))
                        .invokeOnCompletion(
                            SheetHideCompletion(sheetState, hiding, dismissed, owner, lifecycleObserver, view, 1)
                        )
                }
            }

            1 -> ChapterOrganizerComposables.updateStates(
                first as ChapterManagerActions,
                second as MutableState<Any?>,
                third as MutableState<Any?>,
                fourth as MutableState<Any?>,
                fifth as MutableState<Any?>,
                sixth as MutableState<Any?>,
                seventh as MutableState<Any?>,
            )

            2 -> {
                val mode = first as TemporalInputMode
                val config = second as TemporalInputConfig
                val zoneId = fifth as ZoneId
                val onSelected = sixth as (Any?) -> Unit
                val scope = third as CoroutineScope
                val state = seventh as MutableState<Any?>
                val sheetState = fourth as SheetState
                // Success needs no action here; NeedsConfirmation opens a confirm dialog whose
                // action wraps onSelected together with the returned marker.
                when (val marker = mode.resolve(config, zoneId)) {
                    is Success -> Unit
                    is NeedsConfirmation -> ConfirmDialogKt.showConfirmDialog(
                        scope,
                        state,
                        sheetState,
                        ConfirmAction(16, onSelected, marker),
                    )
                }
            }

            else -> {
                val uiState = first as ReadCalendarUiState
                val onPeriodSelected = second as (Any?) -> Unit
                val expandedState = third as MutableState<Any?>
                val heatmapState = fourth as MutableState<Any?>
                val selectionState = fifth as MutableState<Any?>
                val detailState = sixth as MutableState<Any?>
                val loadingState = seventh as MutableState<Any?>
                ReadCalendarComposables.setExpanded(expandedState, false)
                // The heatmap is enabled exactly when the view mode is HEATMAP; any other mode
                // passes false.
                ReadCalendarComposables.setHeatmapEnabled(
                    heatmapState,
                    uiState.viewMode == CalendarViewMode.HEATMAP,
                )
                // Selection and detail are cleared and loading is set to true before any period
                // request is made.
                selectionState.value = null
                detailState.value = null
                loadingState.value = true
                // Reads whatever heatmapState holds at this point and casts it to Boolean, so a
                // null or non-Boolean value throws; only true triggers onPeriodSelected with the
                // current period.
                if (heatmapState.value as Boolean) {
                    onPeriodSelected(uiState.period)
                }
            }
        }
    }
}
