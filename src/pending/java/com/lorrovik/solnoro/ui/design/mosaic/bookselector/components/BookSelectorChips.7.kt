package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.lorrovik.common.model.vo.Book

@Composable
fun BookSelectionItem(
    book: Book,
    keyword: String,
    selected: Boolean,
    onToggleSelection: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // A selected book shrinks to 95%. A damping ratio of 0.6 lets the scale overshoot slightly
    // before it settles.
    val scale by animateFloatAsState(
        targetValue = if (selected) 0.95f else 1f,
        animationSpec = spring(dampingRatio = 0.6f, stiffness = 400f),
        label = "bookScaleAnimation",
    )
    // Indication is null, so there is no ripple; the scale spring is the only press feedback. The
    // interaction source is remembered so it stays the same across recompositions.
    Column(
        modifier = modifier
            .scale(scale)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onToggleSelection() },
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Height is width / 0.68, so a 100dp-wide cover is about 147dp tall.
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(0.68f)) {
            // Shadow comes before clip so the clip does not cut it off. A selected card uses a
            // different elevation.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .shadow(
                        elevation = if (selected) dimensionResource(2131165416) else dimensionResource(2131165694),
                        shape = MosaicTheme.radius.card,
                        ambientColor = Color.Black.copy(alpha = 0.12f),
                        spotColor = Color.Black.copy(alpha = 0.08f),
                    )
                    .clip(RoundedCornerShape(MosaicTheme.dimens.coverCornerRadius)),
            ) {
                BookCoverImage(
                    modifier = Modifier.fillMaxSize(),
                    model = MosaicCoverRequests.bookBatch(context, book.cover),
                    contentScale = ContentScale.Crop,
                )
                // Drawn after the cover so it overlays it, and stretched with FillBounds so it
                // covers the whole card whatever its own aspect ratio.
                AsyncImage(
                    model = 2131231005,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                )
                // Qualified so it does not resolve to the ColumnScope overload of the outer Column
                androidx.compose.animation.AnimatedVisibility(visible = selected) {
                    // Tints the cover with primary at 10% alpha while the book is selected,
                    // animating in and out.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MosaicTheme.colors.primary.copy(alpha = 0.10f)),
                    )
                }
            }
            // The badge and the reading-status tag share the TopEnd corner, so a selected book
            // shows only the badge.
            if (selected) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(dimensionResource(2131165722)),
                ) {
                    SelectedBadge()
                }
            } else {
                val statusColor = readingStatusColor(book)
                // A book with no status color gets no tag.
                if (statusColor != null) {
                    ReadingStatusTag(
                        modifier = Modifier.align(Alignment.TopEnd),
                        cornerRadius = MosaicTheme.dimens.tagCornerRadius,
                        text = book.readingStatusName,
                        color = statusColor,
                    )
                }
            }
        }
        // The title is held to one line, ends with an ellipsis, and highlights the keyword.
        Text(
            text = highlightKeyword(
                text = book.name,
                highlightColor = colorResource(2131100114),
                keyword = keyword,
            ),
            fontSize = 14.sp,
            color = colorResource(2131100757),
            style = bookTitleTextStyle(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(2131165748),
                    start = dimensionResource(2131165694),
                    end = dimensionResource(2131165694),
                ),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
