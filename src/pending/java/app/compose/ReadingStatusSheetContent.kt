/*
 * Builds the body of a bottom sheet's AnimatedVisibility as a lambda that ignores its Int argument
 * and reads the current status from statusState whenever it composes. A null status draws nothing.
 * Otherwise it shows a spacer above a rounded, shadowed card whose height animates as its children
 * appear or disappear. The card shows ReadingFinishOptions for code 3, then a DurationPickerItem
 * that both reads and writes durationState. The caller owns all four states, so their values
 * outlive this content.
 */
package app.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.lorrovik.solnoro.ui.compose.bottomsheet.DurationPickerItem
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatus
import constants.ReadingStatusNames
import androidx.compose.foundation.shape.RoundedCornerShape as shapeOf
import styling.colorOf
import styling.dimenOf
import styling.softShadow
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import theme.cornerStyle

/**
 * Content of the bottom sheet's AnimatedVisibility: shows the card for the
 * selected reading status, or nothing while no status is selected.
 */
internal fun readingStatusSheetContent(
    statusState: State<ReadingStatus?>,
    firstState: MutableState<Boolean>,
    secondState: MutableState<Boolean>,
    durationState: MutableLongState,
): @Composable AnimatedVisibilityScope.(Int) -> Unit = { _ ->
    val status = statusState.value
    if (status != null) {
        // The outer animateContentSize smooths the whole block's height when the card inside
        // resizes.
        Column(Modifier.animateContentSize()) {
            // Fixed gap above the card, taken from a dimension resource.
            Spacer(Modifier.height(dimenOf(2131165416)))
            // clip comes before background so the fill is cut to the rounded corner shape. padding
            // comes after background so the fill also covers the padded area. The top inset uses a
            // different dimension from the other three sides.
            Column(
                Modifier
                    .fillMaxWidth(1.0f)
                    .clip(shapeOf(AppTheme.cornerStyle))
                    .softShadow(shapeOf(AppTheme.cornerStyle))
                    .background(colorOf(2131099865), RectangleShape)
                    .padding(
                        dimenOf(2131166161),
                        dimenOf(2131165722),
                        dimenOf(2131166161),
                        dimenOf(2131166161),
                    )
                    .animateContentSize()
            ) {
                // Extra options are only shown for status code 3
                AnimatedVisibility(
                    visible = status.code == 3,
                    enter = fadeIn().plus(expandVertically()),
                    exit = fadeOut().plus(shrinkVertically()),
                ) {
                    // Both flags live in the caller, so choices made here are kept while the
                    // options are hidden by a status change.
                    ReadingFinishOptions(firstState, secondState)
                }
                // Status codes start at 1
                val label = ReadingStatusNames.LABELS[statusState.value!!.code - 1]
                // With no keys, remember keeps one lambda across recompositions, and
                // DurationPickerItem gets the same callback each time.
                val onDurationChange = remember {
                    { value: Long -> durationState.longValue = value }
                }
                // The label index is the code minus one, so code 3 uses LABELS[2]. Reading
                // longValue here makes every write from the picker recompose with the new value.
                DurationPickerItem(label, durationState.longValue, onDurationChange)
            }
        }
    }
}
