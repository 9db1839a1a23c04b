package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.gowtham.ratingbar.RatingBarStyle
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.compose.components.RatingBar
import com.lorrovik.solnoro.ui.compose.components.RatingDialog
import shape.cover
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle

class BookReviewsFragment : SimpleFragment() {

    /**
     * Draws one book's cover, title, author and score rating row.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun BookScoreItem(modifier: Modifier, book: Book, onClick: (Book) -> Unit, onRating: (Int) -> Unit) {
        // Keyed on book.score so a new score from the book replaces the local one. Otherwise the
        // local copy holds the confirmed rating, so the bar updates at once without waiting for
        // the caller.
        var score by remember(book.score) {
            mutableIntStateOf(book.score)
        }
        /**
         * 评分状态
         */
        var showRating by remember {
            mutableStateOf(false)
        }

        if (showRating) {
            // Confirm stores the rating locally before passing it to onRating, then closes the
            // dialog. Dismiss closes it and leaves the score unchanged.
            RatingDialog(
                score = score,
                onDismiss = { showRating = false },
                onConfirm = { rating ->
                    score = rating
                    onRating(rating)
                    showRating = false
                }
            )
        }

        // indication = null means taps on the item show no ripple.
        Row(
            modifier = modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick(book) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Height 30.dp with aspect 0.68 gives a cover about 20.4.dp wide, cropped to fill.
            AsyncImage(
                model = book.cover,
                contentDescription = "",
                modifier = Modifier
                    .clip(AppTheme.shapes.cover)
                    .border(dimensionResource(2131165391), colorResource(2131099731), AppTheme.shapes.cover)
                    .height(30.dp)
                    .aspectRatio(0.68F),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(dimensionResource(2131165748)))
            // Weight 1 takes the spare width, so the rating row stays at the trailing edge.
            Column(Modifier.weight(1.0F)) {
                // Long titles scroll on one line, starting after 3000 ms and repeating with no
                // practical end.
                Text(
                    text = book.name,
                    modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                    color = colorResource(2131100757),
                    fontSize = 14.sp,
                    maxLines = 1,
                    style = plainTextStyle()
                )
                Spacer(Modifier.height(dimensionResource(2131165619)))
                // Falls back to a placeholder text when the book has no author
                val authorText = if (book.author.isNullOrBlank()) stringResource(2131888150) else book.author
                Text(
                    text = authorText,
                    modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                    color = colorResource(2131100764),
                    fontSize = 12.sp,
                    style = plainTextStyle()
                )
            }
            Spacer(Modifier.height(dimensionResource(2131165552)))
            // The inner clickable takes taps on the rating, so they open the dialog rather than
            // calling onClick(book).
            Row(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { showRating = true },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // score is held as ten times the shown rating, so 45 fills 4.5 stars. isIndicator
                // keeps the bar from taking input; taps go to the enclosing row instead.
                RatingBar(
                    value = score / 10.0F,
                    size = 14.dp,
                    spaceBetween = 1.dp,
                    isIndicator = true,
                    style = RatingBarStyle.Default,
                    onValueChange = {},
                    onRatingChanged = {}
                )
                Box {
                    // A score of 0 shows the placeholder string instead of "（0.0）". Otherwise 45
                    // gives "（4.5）".
                    val scoreText = if (score != 0) "（%.1f）".format(score / 10.0F) else stringResource(2131886547)
                    Text(
                        text = scoreText,
                        color = appColors().secondaryText,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }

}
