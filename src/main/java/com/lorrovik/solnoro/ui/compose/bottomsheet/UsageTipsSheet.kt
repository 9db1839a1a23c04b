/*
 * Shows usage tips in a modal bottom sheet: a title, one row per tip, then a footer with a "don't
 * show again" checkbox and a done button. The checkbox state is held by the caller. The sheet only
 * reports toggles through onNoMoreTips and close requests through onDismissRequest, so the caller
 * must pass back the new noMoreTipsChecked value before the box changes. UsageTipItem draws each
 * row. It reads the icon and its colour through two private extension properties and shades the
 * icon box differently in dark and light system themes.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.ModalBottomSheet as EasyModalBottomSheet
import com.lorrovik.solnoro.ui.compose.model.UsageTip
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.AppTheme as Theme
import common.VerticalSpacer

/**
 * 使用技巧底部弹层。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UsageTipsSheet(
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    title: String,
    usageTips: List<UsageTip>,
    noMoreTipsChecked: Boolean,
    onNoMoreTips: (Boolean) -> Unit,
    onDismissRequest: () -> Unit
) {
    // The default sheetState skips the partially expanded stop, so the sheet opens straight to
    // full height. Swipe or scrim dismissal goes to onDismissRequest.
    EasyModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        sheetState = sheetState,
        containerColor = Theme.colors.bgColorPrimary,
        contentColor = Theme.colors.bgColorPrimary
    ) {
        AppTheme {
            // This reads the navigation bar height, so the last item stays above the system bar.
            val bottomInsetDp = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            // The bottom padding is the bar inset plus 8dp, for example 48dp + 8dp = 56dp. The
            // spacedBy value puts 12dp between the title, each tip and the footer.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = bottomInsetDp + 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The title is capped at three lines and ends with an ellipsis if longer.
                item {
                    Text(
                        text = title,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = Theme.colors.textColorPrimary,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }
                // Each tip becomes one lazy item. An empty list leaves only the title and footer.
                items(usageTips) { tip ->
                    UsageTipItem(tip = tip)
                }

                // The footer puts the checkbox group at the start and the done button at the end.
                item {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The whole rounded row is clickable, so tapping the label also sends the
                        // opposite of the current checked value.
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(24.dp))
                                .clickable { onNoMoreTips(!noMoreTipsChecked) }
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The box shows only the value passed in; a tap is forwarded unchanged
                            // to onNoMoreTips.
                            Checkbox(
                                checked = noMoreTipsChecked,
                                onCheckedChange = onNoMoreTips
                            )
                            Text(
                                text = "不再提示",
                                style = MaterialTheme.typography.bodySmall.copy(
                                    color = Theme.colors.textColorSecondary
                                )
                            )
                        }
                        // Done reuses the same dismiss callback as swiping the sheet away.
                        TextButton(onClick = onDismissRequest) {
                            Text(
                                text = "完成",
                                style = MaterialTheme.typography.bodyMedium.copy(
                                    color = Theme.colors.btnColorPrimary,
                                    fontWeight = FontWeight.SemiBold
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

/** The tip's icon resource; UsageTip holds it as icon. */
private val UsageTip.iconRes: Int get() = icon

/** The tip's icon colour; UsageTip holds it as Color's packed value. */
private val UsageTip.color: Color get() = Color(iconColor.toULong())

/**
 * One tip row: a tinted icon box, a gap, then the title above the description, which fills the
 * remaining width.
 */
@Composable
fun UsageTipItem(tip: UsageTip) {
    // This follows the system dark setting, not the app theme, to pick the fill and border alphas.
    val isDark = isSystemInDarkTheme()
    // The same shape clips the box and shapes its border, so the fill and the outline share
    // rounded corners.
    val iconShape = RoundedCornerShape(dimensionResource(2131165438))
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // Tinted icon inside a rounded, lightly filled and bordered box
        Icon(
            painter = painterResource(tip.iconRes),
            contentDescription = "",
            modifier = Modifier
                .size(dimensionResource(2131165695))
                .clip(iconShape)
                .border(1.dp, tip.color.copy(alpha = if (isDark) 0.15f else 0.1f), iconShape)
                .background(tip.color.copy(alpha = if (isDark) 0.25f else 0.05f), RectangleShape)
                .padding(dimensionResource(2131165404)),
            tint = tip.color
        )
        // This is the horizontal gap between the icon box and the text column.
        Spacer(modifier = Modifier.size(dimensionResource(2131165471)))
        // Weight 1f gives the text all the width the icon and spacer leave, so long text wraps
        // instead of pushing the icon.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // The title and description take their colours from resources, not from Theme.colors.
            Text(
                text = tip.title,
                color = colorResource(2131100732),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // This is the vertical gap between the tip's title and its description.
            VerticalSpacer(2131165710, Modifier)
            // The line height is 14.sp × 1.5, or 21sp, so wrapped description lines get extra
            // spacing.
            Text(
                text = tip.description,
                color = colorResource(2131100738),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 14.sp * 1.5f
            )
        }
    }
}
