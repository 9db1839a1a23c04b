/*
 * Supplies the Compose body for a ComposeView on the reading statistics screen, acting as a plain
 * (Composer, Int) function. The constructor's contentType picks, on each invoke, either the sheet
 * wrapped in AppTheme (0) or the bare sheet (any other value). The sheet reads the fragment's
 * viewModel. While showSheet is true it shows a duration ConfirmDialog seeded from timeOfDay,
 * which dismisses through the viewModel and confirms through a SheetCallbacks built from the
 * fragment and composeView.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import callbacks.SheetCallbacks
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig
import com.lorrovik.solnoro.ui.compose.temporal.TemporalKind
import com.lorrovik.solnoro.ui.compose.temporal.TimerMode2 as TemporalUsage
import com.lorrovik.solnoro.ui.compose.temporal.Duration2
import androidx.compose.ui.res.stringResource as stringRes
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

/**
 * 阅读统计页 Compose 内容入口。
 */
class ReadingComposeContent(
        private val fragment: ReadingFragment,
        private val composeView: ComposeView,
        private val contentType: Int
) : Function2<Composer, Int, Unit> {

    private val themedContent: @Composable () -> Unit = {
        AppTheme { ReadingTimeSheet() }
    }

    private val sheetContent: @Composable () -> Unit = {
        ReadingTimeSheet()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, p1: Int) {
        // The choice is made on every invoke, but contentType never changes after construction, so
        // the same branch runs each time.
        val content = when (contentType) {
            0 -> themedContent
            else -> sheetContent
        }
        // 可组合 lambda 在运行时即为 (Composer, Int) -> Unit
        (content as (Composer, Int) -> Unit).invoke(composer, p1)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ReadingTimeSheet() {
        // The state is remembered across recompositions, and skipPartiallyExpanded makes the sheet
        // open fully, with no half-height stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val viewModel = fragment.viewModel
        if (viewModel.showSheet.value) {
            // timeOfDay is clamped into 60..86340 before display, so a stored 30 shows as 60 and a
            // stored 90000 shows as 86340.
            ConfirmDialog(
                    config = TemporalInputConfig(
                            kind = TemporalKind.DurationMinute,
                            title = stringRes(R.string.desc_no_time_title),
                            initialValue = Duration2(viewModel.timeOfDay.value.toLong().coerceIn(
                                    60L,
                                    86340L
                            )),
                            durationPurpose = TemporalUsage.ReadingDuration,
                            fallbackValue = Duration2(60L),
                            confirmText = stringRes(R.string.done),
                    ),
                    sheetState = sheetState,
                    onDismissRequest = viewModel::dismissTimeOfDaySheet,
                    onConfirm = remember(fragment, composeView) {
                        // Keyed on the fragment and composeView, so recomposition reuses the same
                        // confirm callback instead of building a new one.
                        SheetCallbacks(17, fragment, composeView)
                    }
            )
        }
    }
}
