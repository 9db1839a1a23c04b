/*
 * Renders one review as a bordered card, followed by a footer row, with an options popup stacked
 * over both. The review's title, content and images are first reduced to a remembered list of
 * ReviewPart values that keeps only what has something to show. The card then draws each part in
 * list order. Taps on the card go to onClick with the review and long presses go to onLongClick,
 * while popupState links the card's dragState modifier to the ItemOptionsPopup that holds
 * ReviewItemMenu. Expansion, selection and position belong to the caller and are only passed
 * through.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.extensions.formatSmartDate
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import com.lorrovik.solnoro.ui.compose.components.DragState
import com.lorrovik.solnoro.ui.compose.components.ImageGrid
import com.lorrovik.solnoro.ui.compose.components.RoleText
import com.lorrovik.solnoro.ui.compose.components.TextRole
import menu.ContextMenuHost as ItemOptionsPopup
import menu.contextMenuAnchor as dragState
import menu.rememberContextMenuState as rememberDragState
import modifiers.cardBorder
import androidx.compose.ui.res.colorResource as colorOf
import androidx.compose.ui.res.dimensionResource as dimenOf
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import theme.cardFooterSpacing
import theme.cardItemSpacing
import theme.cardPaddingHorizontal
import theme.cardPaddingVertical
import theme.metaFontSize
import java.util.Date

/**
 * Marker for the pieces a card can show; the when inside the card handles exactly the three
 * private kinds declared below.
 */
sealed interface ReviewPart

private data class ReviewTitlePart(val text: String) : ReviewPart

private data class ReviewContentPart(val text: String) : ReviewPart

/**
 * column is the column count handed to ImageGrid; it is fixed when the list is built, so a single
 * image always gets 1 whatever gridImageColumn is.
 */
private data class ReviewImagesPart(val urls: List<String>, val column: Int) : ReviewPart

/** Compose 版书摘条目，按纵向组装标题、正文和图片。 */
@Composable
fun ReviewItemContent(
    modifier: Modifier,
    fragment: FragmentActivity,
    review: Review,
    maxContentLine: Int,
    gridImageColumn: Int,
    position: Int,
    selected: Boolean,
    expanded: Boolean,
    onClick: (Review) -> Unit,
    onEdit: (Review) -> Unit,
    onDelete: (Review) -> Unit,
    onShare: (Review) -> Unit,
    onExpandChange: (Boolean) -> Unit,
    onLinkClick: (String) -> Unit,
    onLongClick: () -> Unit,
    onMenuDismiss: () -> Unit
) {
    val cardShape = AppTheme.cardShape
    // Keyed on the title, so the blank check reruns only when the title changes; a whitespace-only
    // title yields no title part.
    val hasTitle = remember(review.title) { review.title.isNotBlank() }
    // The check runs on fragment.getTrimmedPlainText, so content that is blank once trimmed to
    // plain text is dropped, while the part itself still keeps the raw content; fragment is a key
    // because the call goes through it.
    val hasContent = remember(review.content, fragment) {
        fragment.getTrimmedPlainText(review.content).isNotBlank()
    }
    val imageUrls = remember(review.images) {
        review.images.map { it.image }
    }
    // Rebuilt only when one of these keys changes, always in the order title, content, images. For
    // example, a blank title, non-blank content and three images with gridImageColumn 3 give
    // [ReviewContentPart, ReviewImagesPart(column = 3)].
    val parts = remember(review.title, review.content, imageUrls, hasTitle, hasContent, gridImageColumn) {
        buildList<ReviewPart> {
            if (hasTitle) add(ReviewTitlePart(review.title))
            if (hasContent) add(ReviewContentPart(review.content))
            if (review.images.isNotEmpty()) {
                add(
                    ReviewImagesPart(
                        urls = review.images.map { it.image },
                        // 只有一张图片时按单列展示
                        column = if (review.images.size == 1) 1 else gridImageColumn
                    )
                )
            }
        }
    }
    val paddingHorizontal = AppTheme.cardPaddingHorizontal
    val paddingVertical = AppTheme.cardPaddingVertical
    val itemSpacing = AppTheme.cardItemSpacing
    val footerSpacing = AppTheme.cardFooterSpacing
    val imageRowGap = dimenOf(2131165748)
    val imageColumnGap = dimenOf(2131165748)
    // One instance shared by the card's dragState modifier and ItemOptionsPopup, so both must
    // receive this same state.
    val popupState: DragState = rememberDragState()
    // Box stacks ItemOptionsPopup over the column that holds the card and footer.
    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // clip comes before border and background so everything drawn after it stays inside
            // cardShape; padding comes after combinedClickable, so the clickable area covers the
            // whole card including its padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(cardShape)
                    .cardBorder(cardShape, 1.dp, colorOf(2131099791))
                    .background(colorOf(2131099865), cardShape)
                    .dragState(popupState)
                    .combinedClickable(onLongClick = onLongClick, onClick = { onClick(review) })
                    .padding(horizontal = paddingHorizontal, vertical = paddingVertical),
                verticalArrangement = Arrangement.spacedBy(itemSpacing)
            ) {
                // Parts without content were never added, so spacedBy puts gaps only between parts
                // that are actually shown.
                parts.forEach { part ->
                    when (part) {
                        is ReviewTitlePart -> RoleText(
                            modifier = Modifier.fillMaxWidth(),
                            text = part.text,
                            role = TextRole.Title,
                            maxLines = 0,
                            selectable = true,
                            onLinkClick = onLinkClick
                        )

                        is ReviewContentPart -> ReviewContentText(
                            text = part.text,
                            role = TextRole.Body,
                            maxLines = maxContentLine,
                            expanded = expanded,
                            onExpandChange = onExpandChange,
                            onLinkClick = onLinkClick
                        )

                        is ReviewImagesPart -> {
                            // Tapping an image hands the tapped index and the full url list to
                            // fragment.previewImages.
                            ImageGrid(
                                modifier = Modifier.fillMaxWidth(),
                                urls = part.urls,
                                columnCount = part.column,
                                horizontalSpacing = imageColumnGap,
                                verticalSpacing = imageRowGap,
                                onItemClick = { index, list ->
                                    fragment.previewImages(list, index)
                                }
                            )
                        }
                    }
                }
            }
            // Keeps the footer footerSpacing below the card rather than inside its padding.
            Spacer(Modifier.height(footerSpacing))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val fontSize = AppTheme.metaFontSize
                // Shows review.wordCount with a 字 suffix, so a count of 120 reads 120字.
                Text(
                    text = "${review.wordCount}字",
                    color = colorOf(2131100764),
                    fontSize = fontSize,
                    maxLines = 1,
                    style = plainTextStyle()
                )
                // The weighted spacer takes all remaining width, which pushes the date text to the
                // right end of the row.
                Spacer(Modifier.weight(1f))
                // Date(long) reads createdDateTime as milliseconds since the epoch before
                // formatSmartDate formats it.
                Text(
                    text = Date(review.createdDateTime).formatSmartDate(false, true),
                    color = colorOf(2131100764),
                    fontSize = fontSize,
                    maxLines = 1,
                    style = plainTextStyle()
                )
            }
        }
        // The menu content is supplied here, and popupState is passed as state; onMenuDismiss goes
        // to the menu as its dismiss callback.
        ItemOptionsPopup(state = popupState) {
            ReviewItemMenu(
                selected = selected,
                position = position,
                onEdit = onEdit,
                review = review,
                onDelete = onDelete,
                onShare = onShare,
                onDismiss = onMenuDismiss
            )
        }
    }
}
