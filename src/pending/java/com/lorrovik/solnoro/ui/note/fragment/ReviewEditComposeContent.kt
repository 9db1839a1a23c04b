/*
 * Builds the Compose UI for the review edit screen. Mode 0 shows a settings menu bottom sheet when
 * the draft data is in DefaultSettingsState. It also shows a minute-precision date-time picker
 * when isDraftEnabled is true, and both can be shown in the same pass. Any other mode composes a
 * new mode-0 instance inside ThemeSurface, so both paths render the same content. Callbacks are
 * wrapped in remember with the activity or view model as key, so recomposition reuses the same
 * objects until that key changes.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.bottomsheet.menuBottomSheet
import com.lorrovik.solnoro.ui.compose.temporal.DateTimeValue
import com.lorrovik.solnoro.ui.compose.temporal.DurationUnit
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputPicker
import com.lorrovik.solnoro.ui.compose.temporal.TemporalKind
import app.ai.DefaultSettingsState
import theme.ThemeSurface
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * 书评编辑页的 Compose 内容（底部菜单和日期时间选择器）。
 */
internal class ReviewEditComposeContent(
    private val activity: ReviewEditActivity,
    private val mode: Int,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                // With skipPartiallyExpanded set to true, the sheet opens straight to full height;
                // only the date-time picker uses this state.
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

                // 菜单
                val menuState = activity.draftData.state
                if (menuState is DefaultSettingsState) {
                    // ReviewEditAction is built with 0 for dismissal and 1 for item clicks;
                    // remember keeps each instance across recompositions while the activity stays
                    // the same.
                    menuBottomSheet(
                        title = stringResource(R.string.action_more_setting),
                        subtitle = activity.draftData.subTitle,
                        items = activity.draftData.menuItemList,
                        onDismiss = remember(activity) { ReviewEditAction(activity, 0) },
                        onMenuItemClick = remember(activity) { ReviewEditAction(activity, 1) },
                    )
                }

                // 日期时间选择器
                if (activity.viewModel.isDraftEnabled.value) {
                    // The same zone converts the initial value and is passed to
                    // onReviewTimeSelected with the confirmed value.
                    val systemZone = ZoneId.systemDefault()
                    // A createdDateTime of 0 or below counts as unset and falls back to the
                    // current time; a positive epoch-millisecond value is converted into the
                    // system zone.
                    val initialDateTime = activity.viewModel.originReview.createdDateTime.let {
                        if (it > 0) Instant.ofEpochMilli(it).atZone(systemZone).toLocalDateTime()
                        else LocalDateTime.now(systemZone)
                    }
                    // Seconds and nanoseconds are cleared so the initial value matches minute
                    // precision; for example, 14:32:47.5 becomes 14:32.
                    TemporalInputPicker(
                        config = TemporalInputConfig<Any>(
                            kind = TemporalKind.DateTimeMinute,
                            title = stringResource(R.string.title_choose_review_time),
                            initialValue = DateTimeValue(
                                dateTime = initialDateTime.withSecond(0).withNano(0),
                                precisionUnit = DurationUnit.Minute,
                            ),
                        ),
                        sheetState = sheetState,
                        onDismiss = remember(activity.viewModel) { DismissDateTimeInputFunction(activity.viewModel) },
                        onConfirm = remember(systemZone, activity) {
                            { value -> activity.onReviewTimeSelected(value, systemZone) }
                        },
                    )
                }
            }
            else -> {
                ThemeSurface {
                    // The new mode-0 instance is invoked directly, so its content is composed
                    // inside ThemeSurface without entering this else branch again.
                    ReviewEditComposeContent(activity, 0)()
                }
            }
        }
    }
}
