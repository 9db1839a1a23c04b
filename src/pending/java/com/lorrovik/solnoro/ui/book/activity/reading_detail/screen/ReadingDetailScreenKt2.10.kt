package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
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

// A centered statistic: a label, a large count with its unit, and a caption that scrolls
// when it does not fit. A count of 0 shows "--" in place of the number.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReadingStatisticItem(modifier: Modifier, count: Int, secondaryCount: Int) {
    val colors = LocalReadingDetailColors.current
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(2131888178),
            color = colors.secondaryTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.height(dimensionResource(2131165722)))
        // A count of 0 is treated as having no value and shows the placeholder branch. Only
        // exactly 0 is caught, so negative counts still print as numbers.
        if (count != 0) {
            // alignByBaseline only exists inside a Row, so the 24sp count and the 12sp unit sit on
            // one baseline rather than aligning by their tops.
            Row {
                Text(
                    text = count.toString(),
                    modifier = Modifier.alignByBaseline(),
                    color = colors.primaryTextColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = stringResource(2131888180),
                    modifier = Modifier.alignByBaseline(),
                    color = colors.primaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }
            Spacer(Modifier.height(dimensionResource(2131165722)))
            // A secondary count of 0 gets its own string rather than formatting a 0 into the other
            // one.
            val caption = if (secondaryCount == 0) {
                stringResource(2131887896)
            } else {
                stringResource(2131887895, secondaryCount)
            }
            // maxLines = 1 keeps a long caption on a single line so the marquee scrolls it instead
            // of wrapping. It starts after a 3000 ms delay and repeats Int.MAX_VALUE times.
            Text(
                text = caption,
                modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                color = colors.secondaryTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
                maxLines = 1
            )
        } else {
            Row {
                Text(
                    text = "--",
                    modifier = Modifier.alignByBaseline(),
                    color = colors.secondaryTextColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // This uses the same spacing as the other branch, so both layouts line up vertically.
            Spacer(Modifier.height(dimensionResource(2131165722)))
            Text(
                text = stringResource(2131888190),
                modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                color = colors.secondaryTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
                maxLines = 1
            )
        }
    }
}
