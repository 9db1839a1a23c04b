package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.extensions.formatSmartDate
import com.lorrovik.common.utils.extensions.htmlToPlainText
import com.lorrovik.solnoro.ui.book.activity.previewImages
import com.lorrovik.solnoro.ui.compose.components.AppDivider
import com.lorrovik.solnoro.ui.compose.components.ImageWall
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.compose.components.TitleText
import com.lorrovik.solnoro.ui.note.compose.ReviewItemContent
import menu.ContextMenuHost
import menu.contextMenuAnchor
import menu.rememberContextMenuState
import style.toShape
import theme.XMNTheme
import typography.compactTextStyle
import util.cardShadow
import util.colorOf

import java.util.Date

class BookReviewsFragment : SimpleFragment() {

    // Draws one review card: its title, content, image wall and book info sections,
    // followed by the word count and creation date.
    @Composable
    fun ReviewItem(
        modifier: Modifier,
        review: Review,
        currentOrder: String?,
        currentAscending: Int,
        currentLayout: Int,
        gridSpanCount: Int,
        isForcedEmptyImageDisplayMode: Boolean,
        onContentClick: (String) -> Unit,
        onOpenBook: (Book) -> Unit,
        onRating: (Book) -> Unit,
        onClick: (Review) -> Unit,
        onEdit: (Review) -> Unit,
        onCopy: (Review) -> Unit,
        onDelete: (Review) -> Unit,
    ) {
        val context = LocalContext.current
        // This is remembered per item. A long press sets it and the menu's dismiss request clears
        // it, so only this card's menu opens.
        var showMenu by remember { mutableStateOf(false) }
        val menuState = rememberContextMenuState()
        // This list, not the enum's declaration order, decides the order in which sections appear
        // in the card.
        val sectionOrder = listOf(
            ReviewSection.TITLE, ReviewSection.CONTENT, ReviewSection.IMAGE_WALL, ReviewSection.BOOK_INFO,
        )
        // Sections with nothing to show are dropped here, before layout, so the spacing below is
        // counted only between sections that are actually drawn. The order of sectionOrder is
        // kept.
        val visibleSections = sectionOrder.filter { section ->
            when (section) {
                ReviewSection.TITLE -> review.title.isNotBlank()
                // The test runs on the text returned by htmlToPlainText, so content that turns
                // into only whitespace hides the section even when the raw string is not blank.
                ReviewSection.CONTENT -> htmlToPlainText(context, review.content).isNotBlank()
                ReviewSection.IMAGE_WALL -> review.images.isNotEmpty()
                ReviewSection.BOOK_INFO -> review.book != null
            }
        }
        Box(modifier = modifier) {
            Column(modifier = Modifier.fillMaxWidth()) {
                val cardShape = XMNTheme.cardShape.toShape()
                // The same shape is used by shadow, clip and background so they share one outline.
                // The shadow comes before the clip so it is not cut off. The clip comes before the
                // click handling so the press feedback stays inside the card. The padding comes
                // last so the whole card, padding included, reacts to touch.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .cardShadow(cardShape)
                        .clip(cardShape)
                        .background(colorOf(2131099865), cardShape)
                        .contextMenuAnchor(menuState)
                        // A long press opens the item menu.
                        .combinedClickable(
                            onLongClick = { showMenu = true },
                            onClick = { onClick(review) },
                        )
                        .padding(
                            horizontal = XMNTheme.dimens.cardPaddingHorizontal,
                            vertical = XMNTheme.dimens.cardPaddingVertical,
                        )
                ) {
                    visibleSections.forEachIndexed { index, section ->
                        when (section) {
                            ReviewSection.TITLE -> TitleText(
                                modifier = Modifier.fillMaxWidth(),
                                text = review.title,
                                currentOrder = currentOrder,
                                typography = TextRole.Title,
                                maxLines = Int.MAX_VALUE,
                            )

                            ReviewSection.CONTENT -> ReviewItemContent(
                                content = review.content,
                                currentOrder = currentOrder,
                                typography = TextRole.Body,
                                maxLines = gridSpanCount,
                                expanded = isForcedEmptyImageDisplayMode,
                                onExpandClick = { onContentClick(it) },
                                onLinkClick = { openLink(it) },
                            )

                            ReviewSection.IMAGE_WALL -> ImageWall(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .animateContentSize(),
                                imageUrls = review.images.map { it.image },
                                // A single image takes the whole row.
                                spanCount = if (review.images.size == 1) 1 else currentLayout,
                                onImageClick = { index, urls -> previewImages(context, urls, index) },
                            )

                            // This section is in visibleSections only when review.book is
                            // non-null, which the book argument below depends on.
                            ReviewSection.BOOK_INFO -> Column(modifier = Modifier.fillMaxWidth()) {
                                AppDivider(0.4.dp)
                                Spacer(modifier = Modifier.height(dimensionResource(2131165416)))
                                BookScoreItem(
                                    Modifier.fillMaxWidth(),
                                    review.book!!,
                                    { onOpenBook(it) },
                                    onRating,
                                )
                            }
                        }
                        // Spacing goes only between shown sections, never after the last one. With
                        // all four present that is three gaps. With only content present there are
                        // none.
                        if (index != visibleSections.lastIndex) {
                            Spacer(modifier = Modifier.height(XMNTheme.dimens.sectionSpacing))
                        }
                    }
                }
                Spacer(modifier = Modifier.height(XMNTheme.dimens.footerSpacing))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight makes this row take the space left over, which pushes the date to
                    // the end of the footer at its own width.
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = "${review.wordCount} \u5b57",
                            color = colorOf(2131100764),
                            fontSize = XMNTheme.dimens.smallTextSize,
                            maxLines = 1,
                            style = compactTextStyle(),
                        )
                    }
                    Spacer(modifier = Modifier.width(dimensionResource(2131165416)))
                    Text(
                        text = formatSmartDate(Date(review.createdDateTime), false, true),
                        color = colorOf(2131100764),
                        fontSize = XMNTheme.dimens.smallTextSize,
                        maxLines = 1,
                        style = compactTextStyle(),
                    )
                }
            }
            // The host sits in the same Box as the card and places the menu using the anchor set
            // on the card through menuState.
            ContextMenuHost(menuState) {
                ReviewItemMenu(
                    expanded = showMenu,
                    position = currentAscending,
                    review = review,
                    onEdit = onEdit,
                    onCopy = onCopy,
                    onDelete = onDelete,
                    onDismissRequest = { showMenu = false },
                )
            }
        }
    }

    enum class ReviewSection {
        TITLE,
        CONTENT,
        IMAGE_WALL,
        BOOK_INFO
    }
}
