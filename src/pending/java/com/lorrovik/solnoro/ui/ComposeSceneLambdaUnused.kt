/*
 * Extends ComposeSceneLambda with six more arity branches that use the same scheme: each casts the
 * six untyped fields to the types it needs and treats p as the event value. They handle a month
 * selection, a date or time picker result, a bottom sheet's hide check, a touch hit test over
 * vertical ranges, cover-transition semantics and a calendar day tap. Most branches only write
 * Compose states. The month and day branches also call a captured callback, one before its writes
 * and one after.
 */
package com.lorrovik.solnoro.ui

import android.os.Build
import android.util.Range
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.LifecycleOwner
import calendar.ReadingContribution
import com.lorrovik.solnoro.ui.compose.components.ReadingMonth
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookBottomSheetComponents
import com.lorrovik.solnoro.ui.book.bottom_sheet.HandleReleaseObserver
import com.lorrovik.solnoro.ui.compose.components.HideAfterDelay
import com.lorrovik.solnoro.ui.compose.temporal.CustomResult
import com.lorrovik.solnoro.ui.compose.temporal.DateResult
import com.lorrovik.solnoro.ui.compose.temporal.DateTimePrecision
import com.lorrovik.solnoro.ui.compose.temporal.DateTimeResult
import com.lorrovik.solnoro.ui.compose.temporal.TemporalFormats
import com.lorrovik.solnoro.ui.compose.temporal.TemporalResult
import com.lorrovik.solnoro.ui.compose.temporal.TimeResult
import com.lorrovik.solnoro.ui.compose.temporal.YearMonthResult
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicTileTransform
import com.lorrovik.solnoro.ui.read_calendar.compose.CoverMetrics
import com.lorrovik.solnoro.ui.read_calendar.compose.CoverTransitionPhase
import com.lorrovik.solnoro.ui.read_calendar.compose.CoverTransitionSpec
import com.lorrovik.solnoro.ui.read_calendar.compose.EmptyCoverBounds
import com.lorrovik.solnoro.ui.read_calendar.compose.coverBackdropProgress
import com.lorrovik.solnoro.ui.read_calendar.compose.coverBounds
import com.lorrovik.solnoro.ui.read_calendar.compose.coverCornerRadius
import com.lorrovik.solnoro.ui.read_calendar.compose.coverHeight
import com.lorrovik.solnoro.ui.read_calendar.compose.coverKey
import com.lorrovik.solnoro.ui.read_calendar.compose.coverTransitionPhase
import com.lorrovik.solnoro.ui.read_calendar.compose.coverTransitionProgress
import com.lorrovik.solnoro.ui.read_calendar.compose.coverWidth
import com.lorrovik.solnoro.ui.read_calendar.compose.markCoverTransition
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState
import java.time.LocalTime
import java.time.ZoneId
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Members of ComposeSceneLambda that nothing in the build builds; they need names that no file declares, and stay out of the build.
@OptIn(ExperimentalMaterial3Api::class)
internal object ComposeSceneLambdaUnused {
    /* The cover transition's constructor, verbatim:
        /**
         * Parameter order differs from the primary constructor: phase is stored in bookRepository and
         * metrics in state, which is where branch 5 reads them. Reordering either list breaks the
         * casts there.
         */
        constructor(
            progress: Animatable<*, *>,
            bounds: Rect?,
            spec: CoverTransitionSpec,
            backdropProgress: Animatable<*, *>,
            metrics: CoverMetrics,
            phase: MutableState<*>,
        ) : this(progress, bounds, spec, backdropProgress, phase, metrics, 5)
    

    The month picker's constructor, verbatim:
        /**
         * Fixes arity to 7. action becomes firstArg, and the five states land where branch 7 reads
         * them.
         */
        constructor(
            action: () -> Unit,
            bookRepository: MutableState<*>,
            state: MutableState<*>,
            context: MutableState<*>,
            callback: MutableState<*>,
            binding: MutableState<*>,
        ) : this(action, context, callback, binding, bookRepository, state, 7)
    */

    @Suppress("UNCHECKED_CAST")
    fun ComposeSceneLambda.invokeUnused(p: Any?): Any? {
        when (arity) {
            7 -> {
                val onMonthSelected = firstArg as () -> Unit
                val firstFlag = bookRepository as MutableState<Boolean>
                val secondFlag = state as MutableState<Boolean>
                val selectedMonth = context as MutableState<Any?>
                val selectedDay = callback as MutableState<Any?>
                val monthVisible = binding as MutableState<Boolean>
                val month = p as ReadingMonth
                // The callback runs before the writes, so it still sees the previous flags and
                // selection; then both flags are cleared, the month's yearMonth becomes the
                // selection and the day selection is reset to null before the month is made
                // visible.
                onMonthSelected()
                firstFlag.value = false
                secondFlag.value = false
                selectedMonth.value = month.yearMonth
                selectedDay.value = null
                monthVisible.value = true
            }

            0 -> {
                val request = firstArg as TemporalPickerRequest
                val zoneId = context as ZoneId?
                val startTime = callback as MutableLongState
                val endTime = binding as MutableLongState
                val displayValues = bookRepository as MutableState<Map<String, String>>
                val activeRequest = state as MutableState<Any?>
                val result = p as TemporalResult
                val key = request.key
                // Only the two reading-record keys update an epoch-millis state, and only they
                // dereference zoneId, which throws if it is null; any other key just gets display
                // text.
                if (key == "reading_record_start") {
                    startTime.longValue = TemporalFormats.toEpochMillis(result, zoneId!!)
                } else if (key == "reading_record_end") {
                    endTime.longValue = TemporalFormats.toEpochMillis(result, zoneId!!)
                }
                val values = displayValues.value
                // The text depends on the result type; a time with second 0, such as 09:30:00,
                // uses the plain time formatter, while 09:30:15 uses the one with seconds.
                val text = when (result) {
                    is DateResult -> result.date.format(TemporalFormats.DATE_FORMATTER)
                    is YearMonthResult -> result.value.format(TemporalFormats.YEAR_MONTH_FORMATTER)
                    is DateTimeResult -> when (result.precision) {
                        DateTimePrecision.Minute -> result.dateTime.format(TemporalFormats.DATE_TIME_MINUTE_FORMATTER)
                        DateTimePrecision.Second -> result.dateTime.format(TemporalFormats.DATE_TIME_SECOND_FORMATTER)
                    }
                    is TimeResult -> LocalTime.of(result.hour, result.minute, result.second)
                        .format(
                            if (result.second == 0) TemporalFormats.TIME_FORMATTER
                            else TemporalFormats.TIME_SECOND_FORMATTER
                        )
                    is CustomResult -> TemporalFormats.formatCustom(result.value)
                }
                // Adding the pair builds a new map that replaces any earlier text for the same
                // key, and assigning it gives the state a new value; the active request is cleared
                // only after that.
                displayValues.value = values + (key to text)
                activeRequest.value = null
            }

            1 -> {
                val sheetState = firstArg as SheetState
                val pendingHide = context as Ref.BooleanRef
                val removed = callback as Ref.BooleanRef
                val owner = binding as LifecycleOwner
                val sheet = bookRepository as HandleReleaseObserver
                val view = state as ComposeView
                // A sheet that is no longer visible is removed, with removed shared as a
                // BooleanRef; if it is still visible, the shared pendingHide flag is reset to
                // false instead.
                if (!sheetState.isVisible) {
                    BookBottomSheetComponents.removeSheet(removed, owner, sheet, view)
                } else {
                    pendingHide.element = false
                }
            }

            2 -> {
                // Each item pairs a value with a range of y positions, and the whole pair is what
                // gets stored as the selection.
                val items = firstArg as SnapshotStateList<Pair<Any?, Range<Int>>>
                val view = context as View
                val onSelect = callback as (Any?) -> Unit
                val scope = binding as CoroutineScope
                val indicatorVisible = bookRepository as MutableState<Boolean>
                val selected = state as MutableState<Pair<Any?, Range<Int>>?>
                val offset = p as Offset
                // The first item whose range holds the touch's y wins when ranges overlap; y is
                // truncated toward zero, so 119.7 becomes 119 and hits a range ending at 119,
                // because android.util.Range includes both ends.
                val hit = items.firstOrNull { it.second.contains(offset.y.toInt()) }
                if (hit != null) {
                    // Haptic feedback is only attempted on API 27 and above, and a touch that hits
                    // no item skips the whole block.
                    if (Build.VERSION.SDK_INT >= 27) {
                        view.performHapticFeedback(4)
                    }
                    // After a hit, the item's value is reported, the indicator is shown with the
                    // selected pair, and HideAfterDelay is launched in scope with the same
                    // indicator state.
                    onSelect(hit.first)
                    indicatorVisible.value = true
                    selected.value = hit
                    scope.launch(block = HideAfterDelay(indicatorVisible, null))
                }
            }

            5 -> {
                // Both animatable values are cast to Number before toFloat, and a null bounds is
                // published as EmptyCoverBounds, so the property always gets a value.
                val progress = firstArg as Animatable<*, *>
                val bounds = context as Rect?
                val spec = callback as CoverTransitionSpec
                val backdropProgress = binding as Animatable<*, *>
                val metrics = state as CoverMetrics
                val phase = bookRepository as State<CoverTransitionPhase>
                val receiver = p as SemanticsPropertyReceiver
                // The node is marked before its properties are set, and the phase is published by
                // its enum name.
                receiver.markCoverTransition()
                receiver.coverTransitionPhase = phase.value.name
                receiver.coverTransitionProgress = (progress.value as Number).toFloat()
                receiver.coverBounds = bounds ?: EmptyCoverBounds
                receiver.coverKey = spec.coverKey
                receiver.coverCornerRadius = spec.cornerRadius
                receiver.coverBackdropProgress = (backdropProgress.value as Number).toFloat()
                receiver.coverWidth = metrics.width
                receiver.coverHeight = metrics.height
            }

            6 -> {
                val onEmpty = firstArg as () -> Unit
                val uiState = context as ReadCalendarUiState
                val detail = callback as MutableState<Any?>
                val selection = binding as MutableState<Any?>
                val sheetVisible = bookRepository as MutableState<Boolean>
                val detailLoading = state as MutableState<Boolean>
                val contribution = p as ReadingContribution
                // An empty day hides the sheet and clears loading, detail and selection before
                // onEmpty runs; a non-empty day leaves the sheet's visibility as it is, takes the
                // selection from uiState and shows that day as detail.
                if (contribution.isEmpty) {
                    sheetVisible.value = false
                    detailLoading.value = false
                    detail.value = null
                    selection.value = null
                    onEmpty()
                } else {
                    selection.value = uiState.selection
                    detailLoading.value = false
                    detail.value = contribution.day
                }
            }

        }
        // Every arity returns Unit here, as in invoke.
        return Unit
    }
}
