package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorrovik.common.model.vo.ReadStats
import extensions.noRippleClickable
import numbers.formatNumber
import kotlin.math.abs

/**
 * Reading this without a provider above throws at composition time. Static locals also recompose
 * the whole subtree when the provided value changes.
 */
val LocalReadingDetailColors = staticCompositionLocalOf<ReadingDetailColors> {
    error("No ReadingDetailColors provided")
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReadingDetailSummary(
    modifier: Modifier,
    readStats: ReadStats,
    onAction: (() -> Unit)?,
) {
    val colors = LocalReadingDetailColors.current
    // Without an action the summary takes no clicks at all.
    Column(
        modifier = if (onAction != null) modifier.noRippleClickable { onAction() } else modifier
    ) {
        Text(
            text = stringResource(id = 2131888743),
            color = colors.secondaryTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = 2131165722)))
        // Values within 1e-10 of zero, either sign, count as no data and take the placeholder
        // branch, so tiny floating-point leftovers never show as a number.
        if (abs(readStats.value) >= 1e-10) {
            Row {
                // Any value type other than 0 is shown scaled by 100
                val valueText = if (readStats.valueType == 0) {
                    formatNumber(readStats.value)
                } else {
                    // For example, a value of 0.35 is passed as 35.0.
                    formatNumber(readStats.value * 100)
                }
                // Baseline alignment makes the 24sp number and the 12sp text beside it sit on one
                // line.
                Text(
                    text = valueText,
                    modifier = Modifier.alignByBaseline(),
                    color = colors.primaryTextColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium,
                )
                Text(
                    text = stringResource(id = 2131888744),
                    modifier = Modifier.alignByBaseline(),
                    color = colors.primaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = 2131165722)))
            if (readStats.finishedCount != 0 && readStats.totalCount != 0) {
                // One line only; long text scrolls endlessly after a 3 second pause instead of
                // wrapping.
                Text(
                    text = stringResource(id = 2131888371) + " \u00b7 " + readStats.finishedCount + "/" +
                        readStats.totalCount,
                    modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                    color = colors.secondaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light,
                    maxLines = 1,
                )
            } else {
                // The empty line keeps the same vertical rhythm when either count is zero.
                Text(
                    text = "",
                    color = colors.secondaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light,
                )
            }
        } else {
            Row {
                Text(
                    text = "--",
                    modifier = Modifier.alignByBaseline(),
                    color = colors.secondaryTextColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = 2131165722)))
            Text(
                text = stringResource(id = 2131888173),
                modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                color = colors.secondaryTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
                maxLines = 1,
            )
        }
    }
}
