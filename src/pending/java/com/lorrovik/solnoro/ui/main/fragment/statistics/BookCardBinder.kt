/*
 * Binds the reading fragment's current-book card as a Runnable whose mode picks the work: mode 0
 * fills the card from the Book and queues a mode 1 instance on the cover image view, which then
 * loads the cover. A book id of 0 is taken as no book and shows a placeholder with default tips
 * instead. Both modes return early once the fragment is detached or has no view, since they may
 * run after the fragment is gone.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import imageloader.loadImage
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import kotlin.math.roundToInt

/**
 * @desc: 书籍信息 Item Card
 */
class BookCardBinder(private val fragment: ReadingFragment, private val book: Book, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                if (!fragment.isAdded || fragment.view == null) {
                    return
                }
                val layoutParams = fragment.mBinding.coverCard.layoutParams as FrameLayout.LayoutParams
                if (book.id != 0L) {
                    fragment.mBinding.coverCard.visibility = View.VISIBLE
                    fragment.mBinding.placeholder.visibility = View.INVISIBLE
                    fragment.mBinding.coverCard.strokeWidth =
                        fragment.mBinding.coverCard.resources.getDimension(R.dimen.common_cover_stroke).roundToInt()
                    // Height is read from the laid-out card and the width follows it at a 0.68
                    // ratio, so 200 px high gives 136 px wide.
                    val coverHeight = fragment.mBinding.coverCard.height
                    // 按封面宽高比计算宽度
                    val coverWidth = (coverHeight * 0.68f).toInt()
                    layoutParams.width = coverWidth
                    layoutParams.height = coverHeight
                    fragment.mBinding.coverCard.layoutParams = layoutParams
                    // Queued with post so the image loads in a later pass on the UI thread, after
                    // the new layout params have been set.
                    fragment.mBinding.coverImage.post(BookCardBinder(fragment, book, 1))
                    fragment.mBinding.titleView.text = book.name
                    fragment.mBinding.titleView.setTextColor(fragment.mContext.getColor(com.lorrovik.solnoro.R.color.primary_color))
                    // Unit 1 measures against totalPosition and unit 2 against totalPagination; a
                    // zero total hides the bar and skips the division.
                    if (book.currentPositionUnit == 1) {
                        if (book.totalPosition != 0) {
                            fragment.mBinding.progressView.visibility = View.VISIBLE
                            fragment.mBinding.progressView.setProgress(
                                book.readPosition / book.totalPosition * 100,
                                false
                            )
                        } else {
                            fragment.mBinding.progressView.visibility = View.INVISIBLE
                        }
                    } else if (book.currentPositionUnit == 2) {
                        if (book.totalPagination != 0) {
                            fragment.mBinding.progressView.visibility = View.VISIBLE
                            fragment.mBinding.progressView.setProgress(
                                book.readPosition / book.totalPagination * 100,
                                false
                            )
                        } else {
                            fragment.mBinding.progressView.visibility = View.INVISIBLE
                        }
                    } else {
                        // Any other unit uses readPosition itself as the progress value.
                        fragment.mBinding.progressView.visibility = View.VISIBLE
                        fragment.mBinding.progressView.setProgress(book.readPosition, false)
                    }
                } else {
                    fragment.mBinding.coverCard.visibility = View.INVISIBLE
                    fragment.mBinding.placeholder.visibility = View.VISIBLE
                    fragment.mBinding.coverCard.strokeWidth = 0
                    fragment.mBinding.progressView.visibility = View.INVISIBLE
                    // The empty card shows the bundled cover centred inside rather than cropped.
                    fragment.mBinding.coverImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    fragment.mBinding.coverImage.setImageResource(com.lorrovik.solnoro.R.drawable.ic_book_cover)
                    fragment.mBinding.titleView.text = fragment.getString(com.lorrovik.solnoro.R.string.default_book_card_tips)
                }
            }

            else -> {
                if (!fragment.isAdded || fragment.view == null) {
                    return
                }
                // Loads book.cover center-cropped into the cover image with the BOOK kind; the
                // last argument is a dimension read from resources and converted to int.
                loadImage(
                    book.cover,
                    fragment.mBinding.coverImage,
                    ResourceKind.BOOK,
                    ScaleType.CENTER_CROP,
                    fragment.resources.getDimension(2131165694).toInt()
                )
            }
        }
    }
}
