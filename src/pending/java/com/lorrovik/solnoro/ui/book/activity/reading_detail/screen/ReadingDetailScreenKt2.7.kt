package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorrovik.common.utils.extensions.formatSmartDate
import com.lorrovik.solnoro.R
import java.util.Date

/**
 * The opt-in covers basicMarquee, used on both caption lines.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReadingDurationSection(modifier: Modifier, duration: Long, date: Date) {
    val colors = LocalReadingDetailColors.current
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.read_special_activity_label_total_reading_time),
            color = colors.textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(dimensionResource(2131165722)))
        // A zero duration shows the "--" placeholder and the no-duration hint instead of the date
        // line.
        if (duration != 0L) {
            // Duration is split as whole seconds: 3725 gives hour 1, minute 2 (125 / 60) and
            // second 5.
            val hour = duration.toInt() / 3600
            val minute = duration.toInt() % 3600 / 60
            val second = duration.toInt() % 60
            Row(verticalAlignment = Alignment.Bottom) {
                // Hours and minutes are shown when present; seconds only below one minute
                when {
                    // Trailing seconds are dropped once an hour is reached, so 3725 shows as 1
                    // hour 2 minutes, and 3605 as just 1 hour.
                    hour > 0 -> {
                        DurationUnitText(hour, stringResource(R.string.component_unit_hour))
                        if (minute > 0) {
                            DurationUnitText(minute, stringResource(R.string.component_unit_minute))
                        }
                    }

                    minute > 0 -> {
                        DurationUnitText(minute, stringResource(R.string.component_unit_minute))
                    }

                    else -> {
                        // Only reached for durations under one minute. Since zero takes the other
                        // branch, a positive value here always shows at least 1 second.
                        DurationUnitText(second, stringResource(R.string.component_unit_second))
                    }
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(2131165722)))
            // One line only. Text too long to fit scrolls without end after a 3-second pause
            // rather than wrapping.
            Text(
                text = "${date.formatSmartDate(true, false)} · ${
                    stringResource(
                        R.string.read_special_activity_label_focus_record
                    )
                }",
                modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                color = colors.textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 1
            )
        } else {
            Text(text = "--", color = colors.textColor, fontSize = 24.sp, fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.height(dimensionResource(2131165722)))
            Text(
                text = stringResource(R.string.read_special_activity_label_no_duration_hint),
                modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                color = colors.textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 1
            )
        }
    }
}
