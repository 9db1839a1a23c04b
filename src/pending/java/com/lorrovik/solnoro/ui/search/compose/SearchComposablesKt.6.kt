package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.helper.rememberRoundedShape
import formatter.formatReadingStatus
import app.model5.ReadingInsight
import theme.Dimens
import theme.itemSpacing
import typography.compactTextStyle

/**
 * 书籍状态徽标：以传入颜色作底色，白色文字单行居中显示。
 */
@Composable
fun BookStatusBadge(
    statusText: String,
    color: Color,
) {
    val shape = rememberRoundedShape(Dimens.Small)
    // Padding comes after clip and background, so the tinted fill also covers the padded area. The
    // fill uses 0.9 alpha. One line with ellipsis keeps long status text from growing the badge.
    Text(
        text = statusText,
        modifier = Modifier
            .testTag("global_search_book_status_badge")
            .clip(shape)
            .background(color.copy(alpha = 0.9f), shape)
            .padding(
                horizontal = dimensionResource(2131165748),
                vertical = dimensionResource(2131165507),
            ),
        color = Color.White,
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        lineHeight = 14.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = compactTextStyle(),
    )
}

/**
 * Builds the status text, then passes it and every callback unchanged to SearchResultContent,
 * inside a card spaced by itemSpacing.
 */
@Composable
fun SearchResultItem(
    readingInsight: ReadingInsight,
    title: String,
    highlighted: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onSecondaryClick: (ReadingInsight) -> Unit,
    onQuaternaryClick: (ReadingInsight) -> Unit,
) {
    // 只有需要显示阅读日期时才把它算进状态文本.
    val readDate = if (readingInsight.showReadDate) readingInsight.readDate else null
    // When showReadDate is false, or readDate is null, the first argument is 0L. The fourth
    // argument always gets readingInsight.readDate unchanged.
    val statusText = formatReadingStatus(
        readDate ?: 0L,
        readingInsight.readingStatus,
        readingInsight.readProgress,
        readingInsight.readDate,
    )
    SearchResultCard(Arrangement.spacedBy(Dimens.itemSpacing())) {
        SearchResultContent(
            readingInsight,
            statusText,
            title,
            highlighted,
            onClick,
            onLongClick,
            onSecondaryClick,
            onQuaternaryClick,
        )
    }
}
