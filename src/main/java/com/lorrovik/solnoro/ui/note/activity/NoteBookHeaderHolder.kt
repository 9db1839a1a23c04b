/*
 * Fills a collapsing note-book header with one Book's details and sizes its views from a layout
 * spec. The constructor puts a Compose rating card into ratingContainer, and that card reads
 * ratingState. bind writes the title, the optional text rows and their icons, and loads the cover
 * images. It finishes through setScore, which is also the only method here that writes
 * ratingState. applyLayoutParams does not depend on bind and resizes the app bar, toolbar, tabs,
 * cover and buttons from the dimensions in the spec.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.extensions.formatDurationUnits
import com.lorrovik.solnoro.R
import freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.core.math.MathUtils
import app.util5.CommonUtils
import app.text2.SpannableBuilder
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import ui.binding.NoteHeaderViews
import imageloader.ViewFinder.loadImage
import imageloader.ViewFinder.loadSquareBlur
import app.ui.util3.roundToIntClamped

internal class NoteBookHeaderHolder(
    val itemViews: NoteHeaderViews,
    private val appBarLayout: AppBarLayout,
    private val collapsingToolbar: CollapsingToolbarLayout,
    private val typeface: Typeface?,
    private val host: RatingDialogReference,
) {

    /**
     * The card reads this as Compose state, so each write through setScore recomposes the card
     * with the new score.
     */
    val ratingState = mutableIntStateOf(0)

    init {
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached.
        itemViews.ratingContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        itemViews.ratingContainer.setContent {
            // The card gets the score as a value and also as a lambda that reads the state when
            // called; host receives score changes.
            NoteBookHeaderRatingCard(
                score = ratingState.intValue,
                currentScore = { ratingState.intValue },
                today = {
                    val date = DateUtils.getToday()
                    DateUtils.getLabel(date[0], date[1], date[2], date[3], date[4], date[5])
                },
                onScoreChanged = host
            )
        }
    }

    fun setScore(score: Int) {
        // Scores are clamped to 0..50, so 73 becomes 50 and -3 becomes 0.
        ratingState.intValue = MathUtils.clamp(score, 0, 50)
        // A zero score makes the card INVISIBLE rather than GONE, so it keeps its layout space.
        itemViews.ratingContainer.visibility = if (ratingState.intValue == 0) View.INVISIBLE else View.VISIBLE
    }

    fun bind(book: Book) {
        typeface?.let {
            itemViews.titleText.typeface = it
        }
        itemViews.titleText.text = book.name
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.setTextOrGone(itemViews.subtitleText, book.author)
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.setTextOrGone(itemViews.countText, book.press)
        // A blank publication date or "1970-01-01" is passed as an empty string instead of the
        // date.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.setTextOrGone(
            itemViews.emptyText,
            book.pubDate.takeIf { it.isNotBlank() && it != "1970-01-01" } ?: ""
        )

        // The reading-time icon and text are shown or hidden together, and both are hidden when
        // the time is zero.
        if (book.totalReadingTime == 0L) {
            itemViews.menuIcon.visibility = View.GONE
            itemViews.bodyText.visibility = View.GONE
        } else {
            itemViews.bodyText.text = book.totalReadingTime.formatDurationUnits(2, false)
            itemViews.menuIcon.visibility = View.VISIBLE
            itemViews.bodyText.visibility = View.VISIBLE
        }

        if (book.noteCount == 0) {
            itemViews.shareIcon.visibility = View.GONE
            itemViews.footerText.visibility = View.GONE
        } else {
            // The note count is shown with "条" after it, for example "12条".
            itemViews.footerText.text = SpannableBuilder().apply {
                append(book.noteCount.toString())
                append("条")
            }
            itemViews.shareIcon.visibility = View.VISIBLE
            itemViews.footerText.visibility = View.VISIBLE
        }

        val progress = book.readPosition
        // Progress is scaled by 100 and truncated, so 0.004 gives 0 and all four progress views
        // are hidden.
        if ((progress * 100).toInt() == 0) {
            itemViews.statusIcon.visibility = View.GONE
            itemViews.summaryText.visibility = View.GONE
            itemViews.arrowIcon.visibility = View.GONE
            itemViews.hintText.visibility = View.GONE
        } else {
            itemViews.statusIcon.visibility = View.VISIBLE
            itemViews.summaryText.visibility = View.VISIBLE

            // Units 1 and 2 divide by totalPosition or totalPagination, so progress 50 of 200
            // gives 25. Any other unit uses the progress directly as the percent. A result of
            // null, for example from a zero total, hides the percent.
            val percentText = when (book.currentPositionUnit) {
                1 -> progress.takeIf { it.roundToIntClamped() != 0 && book.totalPosition != 0 }
                    ?.let { CommonUtils.formatDecimal(it / book.totalPosition * 100) }

                2 -> progress.takeIf { it.roundToIntClamped() != 0 && book.totalPagination != 0 }
                    ?.let { CommonUtils.formatDecimal(it / book.totalPagination * 100) }

                else -> progress.takeIf { it != 0.0 }?.let { CommonUtils.formatDecimal(it) }
            }
            if (percentText == null) {
                itemViews.arrowIcon.visibility = View.GONE
                itemViews.hintText.visibility = View.GONE
            } else {
                // The percent is followed by "%" and an ideographic space.
                itemViews.hintText.text = SpannableBuilder().apply {
                    append(percentText)
                    append("%\u3000")
                }
                itemViews.arrowIcon.visibility = View.VISIBLE
                itemViews.hintText.visibility = View.VISIBLE
            }

            // Only units 1 and 2 show the rounded position with "页". Other units hide it and the
            // status icon, and may still show the percent.
            when (book.currentPositionUnit) {
                1, 2 -> {
                    itemViews.summaryText.text = SpannableBuilder().apply {
                        append(book.readPosition.roundToIntClamped().toString())
                        append("页")
                    }
                }

                else -> {
                    itemViews.summaryText.visibility = View.GONE
                    itemViews.statusIcon.visibility = View.GONE
                }
            }
        }

        // This must run after every visibility above is set. The row is hidden only when all four
        // texts are GONE.
        itemViews.infoRow.visibility = if (
            itemViews.bodyText.visibility == View.GONE &&
            itemViews.footerText.visibility == View.GONE &&
            itemViews.summaryText.visibility == View.GONE &&
            itemViews.hintText.visibility == View.GONE
        ) View.GONE else View.VISIBLE

        // getDimension returns pixels as a float, and toInt truncates the value.
        val coverRadius = itemViews.coverImage.resources.getDimension(R.dimen.cover_radius).toInt()
        loadImage(book.cover, itemViews.coverImage, ResourceKind.BOOK, ScaleType.CENTER_CROP, coverRadius)
        // The same cover is loaded again as a blurred square for the header background.
        loadSquareBlur(book.cover, itemViews.headerBackgroundImage, ResourceKind.IMAGE, ScaleType.CENTER_CROP, 6, 8, true)
        itemViews.statusBadge.setBy(book)
        // This runs last so the rating card's visibility follows the newly bound book.
        setScore(book.score)
    }

    /**
     * Each view's params are edited and assigned back to it. The casts require the toolbar and
     * searchBar to have FrameLayout params, and the tabLayout, coverContainer and statusBadge to
     * have RelativeLayout params. Any other params type throws.
     */
    fun applyLayoutParams(spec: NoteManagerHeaderLayoutSpec) {
        appBarLayout.layoutParams = appBarLayout.layoutParams.apply { height = spec.headerHeight }
        collapsingToolbar.layoutParams = collapsingToolbar.layoutParams.apply { height = spec.headerHeight }
        // The background matches its parent, so it follows the new header height.
        itemViews.headerBackgroundImage.layoutParams = itemViews.headerBackgroundImage.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        itemViews.toolbar.layoutParams = (itemViews.toolbar.layoutParams as FrameLayout.LayoutParams)
            .apply { setMargins(0, spec.headerTabHeight, 0, spec.tabHeight) }
        itemViews.tabLayout.layoutParams = (itemViews.tabLayout.layoutParams as RelativeLayout.LayoutParams)
            .apply {
                // ratingReservedHeight is the tab layout's bottom margin.
                setMargins(spec.outerHorizontalPadding, spec.contentVerticalPadding, spec.outerHorizontalPadding, spec.ratingReservedHeight)
            }
        itemViews.coverContainer.layoutParams = (itemViews.coverContainer.layoutParams as RelativeLayout.LayoutParams)
            .apply {
                width = spec.maxCoverWidth
                height = spec.coverHeight
                topMargin = spec.coverTop
            }
        itemViews.statusBadge.layoutParams = (itemViews.statusBadge.layoutParams as RelativeLayout.LayoutParams)
            .apply {
                topMargin = spec.ratingTop
                setMarginEnd(spec.columnGap)
            }
        itemViews.searchBar.layoutParams = (itemViews.searchBar.layoutParams as FrameLayout.LayoutParams)
            .apply { height = spec.tabHeight }
        // The search bar and both buttons share tabHeight.
        itemViews.secondButton.layoutParams = itemViews.secondButton.layoutParams.apply { height = spec.tabHeight }
        itemViews.thirdButton.layoutParams = itemViews.thirdButton.layoutParams.apply { height = spec.tabHeight }
    }
}
