/*
 * Draws the settings screen as nested pieces, each picked by an index. Content() composes one
 * branch: index 0 builds the whole scrolling page and embeds new instances with indexes 2 and 3
 * inside cards. The option list at index 3 embeds indexes 5, 6 and 7 as trailing switches. Every
 * branch reads its labels and values from the activity and its viewModel. Click handlers come from
 * remember keyed on the activity, so each one is built once per activity and reused across
 * recompositions.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.lorrovik.solnoro.ui.compose.components.SettingCard
import com.lorrovik.solnoro.ui.compose.components.ErrorTip
import com.lorrovik.solnoro.ui.compose.components.SettingDivider
import com.lorrovik.solnoro.ui.compose.components.SettingGroupTitle
import com.lorrovik.solnoro.ui.compose.components.SettingItem
import com.lorrovik.solnoro.ui.compose.components.SettingOptionItem
import modifier.pageScroll
import androidx.compose.ui.res.colorResource as colorOf
import androidx.compose.ui.res.dimensionResource as dimenOf
import app.theme4.TextSizes

// Composable parts of the paper settings screen; [index] selects which part is drawn.
internal class PaperSettingContent(
    private val activity: PaperSettingActivity,
    private val index: Int,
) {
    /**
     * Composes exactly one branch per call. Any index that is not 0 to 6, including negative ones,
     * falls through to the level switch in the else branch.
     */
    @Composable
    fun Content() {
        when (index) {
            0 -> {
                Column(modifier = Modifier.pageScroll()) {
                    SettingGroupTitle(activity.getString(2131886639))
                    SettingCard {
                        // A fresh instance is created on every composition. This is cheap because
                        // it holds only the activity reference and an Int.
                        PaperSettingContent(activity, 2).Content()
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(2131166162)))
                    SettingGroupTitle(activity.getString(2131886640))
                    SettingCard {
                        PaperSettingContent(activity, 3).Content()
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(2131165552)))
                    // The same content that index 4 draws on its own is placed here, below the two
                    // cards.
                    activity.SettingContent()
                    val state = activity.viewModel.uiState.value
                    // The error tip appears only while the current ui state is an ErrorState. Its
                    // message becomes the tip text.
                    if (state is ErrorState) {
                        // Keying remember on the activity keeps the same handler object across
                        // recompositions, so the tip is not handed a new callback each time.
                        val onClick = remember(activity) { PaperSettingClickAction(activity, 3) }
                        ErrorTip(
                            text = state.message,
                            onClick = onClick,
                        )
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(2131165416)))
                    Row(
                        modifier = Modifier.fillMaxWidth(1f),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(2131231170),
                            contentDescription = "",
                            modifier = Modifier.size(dimenOf(2131165508)),
                            tint = colorOf(2131100098),
                        )
                        Spacer(modifier = Modifier.width(dimensionResource(2131165722)))
                        Text(
                            text = stringResource(2131886634),
                            color = colorOf(2131100764),
                            fontSize = TextSizes.Small,
                        )
                    }
                }
            }

            // Index 1 hands the whole drawing over to the activity.
            1 -> activity.PaperSettingScreen()

            2 -> {
                val title = activity.getString(2131886628)
                // The summary shows the current value of the viewModel title, while the title and
                // remark come from string resources.
                val summary = activity.viewModel.title.value
                val remark = activity.getString(2131886629)
                val onClick = remember(activity) { PaperSettingValueAction(activity, 0) }
                SettingItem(
                    title = title,
                    summary = summary,
                    remark = remark,
                    onClick = onClick,
                )
            }

            3 -> {
                Column {
                    SettingOptionItem(
                        title = activity.getString(2131886642),
                        summary = if (activity.viewModel.primaryMode.intValue == 1) {
                            activity.getString(2131886638)
                        } else {
                            activity.getString(2131886637)
                        },
                        trailing = { PaperSettingContent(activity, 5).Content() },
                        onClick = remember(activity) { PaperSettingClickAction(activity, 5) },
                    )
                    // The secondary row and its divider are composed only while primaryMode is 0.
                    // With mode 1, the list goes from the first row straight to the divider before
                    // the primary text row.
                    if (activity.viewModel.primaryMode.intValue == 0) {
                        SettingDivider()
                        SettingOptionItem(
                            title = activity.getString(2131886641),
                            summary = if (activity.viewModel.secondaryMode.intValue == 0) {
                                activity.getString(2131886635)
                            } else {
                                activity.getString(2131886636)
                            },
                            trailing = { PaperSettingContent(activity, 6).Content() },
                            onClick = remember(activity) { PaperSettingClickAction(activity, 6) },
                        )
                    }
                    // Each divider is placed before the row it separates, so no divider trails the
                    // last row.
                    SettingDivider()
                    SettingOptionItem(
                        title = activity.getString(2131886633),
                        summary = activity.viewModel.primaryText.value,
                        onClick = remember(activity) { PaperSettingClickAction(activity, 7) },
                    )
                    SettingDivider()
                    SettingOptionItem(
                        title = activity.getString(2131886655),
                        summary = activity.viewModel.secondaryText.value,
                        onClick = remember(activity) { PaperSettingClickAction(activity, 8) },
                    )
                    SettingDivider()
                    SettingOptionItem(
                        title = activity.getString(2131886624),
                        summary = activity.formatLevel(activity.viewModel.level.intValue),
                        trailing = { PaperSettingContent(activity, 7).Content() },
                        onClick = remember(activity) { PaperSettingClickAction(activity, 9) },
                    )
                }
            }

            // Index 4 draws only the activity's setting content, without the surrounding page.
            4 -> activity.SettingContent()

            5 -> {
                // The switch state reads primaryEnabled, and the handler is remembered per
                // activity, like the row handlers above.
                val checked = activity.viewModel.primaryEnabled.value
                val onClick = remember(activity) { PaperSettingClickAction(activity, 11) }
                activity.PrimarySwitch(checked, onClick)
            }

            6 -> {
                // This branch mirrors index 5, but reads secondaryEnabled and passes its own click
                // action to SecondarySwitch.
                val checked = activity.viewModel.secondaryEnabled.value
                val onClick = remember(activity) { PaperSettingClickAction(activity, 10) }
                activity.SecondarySwitch(checked, onClick)
            }

            else -> {
                // Index 7, used by the level row's trailing slot, lands here together with every
                // other unmatched index.
                val checked = activity.viewModel.levelEnabled.value
                val onClick = remember(activity) { PaperSettingClickAction(activity, 12) }
                activity.LevelSwitch(checked, onClick)
            }
        }
    }
}
