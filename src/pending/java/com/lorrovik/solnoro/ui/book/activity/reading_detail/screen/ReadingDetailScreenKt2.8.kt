package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorrovik.common.utils.extensions.formatSmartDate
import com.lorrovik.solnoro.R
import java.util.Date

/**
 * Reading this without a provider throws at composition. Being static, a new provided value
 * recomposes the whole provided subtree instead of tracking readers.
 */
val LocalReadingDetailScreenTheme: ProvidableCompositionLocal<BookReadingDetailScreenTheme> =
    staticCompositionLocalOf<BookReadingDetailScreenTheme> { error("No reading detail theme provided") }

/**
 * The opt-in is required because basicMarquee is experimental.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReadingDateSummary(
    modifier: Modifier,
    readingDateCount: Int,
    latestReadingDatetime: Date,
) {
    val theme = LocalReadingDetailScreenTheme.current
    Column(modifier) {
        Text(
            stringResource(R.string.book_reading_date_latest),
            color = theme.textSecondaryColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Illllll,
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.reading_date_summary_spacing)))
        // With a zero count, latestReadingDatetime is never read; a dash and the created-date
        // label stand in for the day count and the date line.
        if (readingDateCount != 0) {
            // Count and its unit share one text baseline
            Row {
                Text(
                    readingDateCount.toString(),
                    Modifier.alignByBaseline(),
                    color = theme.textColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Illllll,
                )
                Text(
                    stringResource(R.string.book_reading_days_unit),
                    Modifier.alignByBaseline(),
                    color = theme.textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Illllllll,
                )
            }
            Spacer(Modifier.height(dimensionResource(R.dimen.reading_date_summary_spacing)))
            val readingDate = formatSmartDate(latestReadingDatetime, true, false)
            // maxLines = 1 keeps the text on one line, and the marquee scrolls it when it
            // overflows, repeating without practical end after a 3000 ms delay.
            Text(
                readingDate + " · " + stringResource(R.string.book_reading_date_unit_day),
                Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                color = theme.textSecondaryColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Illlllll,
                maxLines = 1,
            )
        } else {
            // Uses the same 24.sp size as the count, so both branches start with a line of
            // matching height.
            Text(
                "--",
                color = theme.textSecondaryColor,
                fontSize = 24.sp,
                fontWeight = FontWeight.Illllll,
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.reading_date_summary_spacing)))
            Text(
                stringResource(R.string.book_reading_date_created_date),
                Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                color = theme.textSecondaryColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Illlllll,
                maxLines = 1,
            )
        }
    }
}
