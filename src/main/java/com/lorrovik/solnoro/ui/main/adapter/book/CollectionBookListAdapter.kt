/*
 * Binds one book of a collection into a list row. It loads the cover with a callback object that
 * receives the book, this adapter, the row background, the cover card and the summary view, then
 * fills the summary, title, rating, author line, recommendation and status badge. The companion's
 * applyCoverTheme takes that same book, adapter, background, card and summary, plus a Palette. It
 * paints the background and card with a colour built from the palette and book name, then sets the
 * summary to black or white text at 87% alpha, whichever contrasts with that colour.
 */
package com.lorrovik.solnoro.ui.main.adapter.book

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.book.dao.CaseDispatchLambda
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.common.widget.BadgeView
import com.lorrovik.solnoro.R
import app.image.transform.ResourceKind as ImageType
import app.image.transform.ScaleType
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import imageloader.ViewFinder
import androidx.palette.graphics.Palette as PaletteColorScheme
import util.CommonUtils

class CollectionBookListAdapter(data: ArrayList<CollectionBook>) : MyBaseQuickAdapter<CollectionBook, BaseViewHolder>(R.layout.item_rv_collection_book_list, data) {
    override fun convert(helper: BaseViewHolder, item: CollectionBook) {
        val view: View = helper.getView(R.id.mViewBg)
        val coverImage: ImageView = helper.getView(R.id.mIvBookCover)
        val materialCardView: MaterialCardView = helper.getView(R.id.mCvBookCover)
        val recommend: TextView = helper.getView(R.id.mTvRecommend)
        val summary: TextView = helper.getView(R.id.mTvSummary)
        val name: TextView = helper.getView(R.id.mTvTitle)
        val ratingLayout: View = helper.getView(R.id.layout_rating_score)
        val mRatingBar: MaterialRatingBar = helper.getView(R.id.mRatingBar)
        val mTvScore: TextView = helper.getView(R.id.mTvScore)
        val authorAndPress: TextView = helper.getView(R.id.mTvAuthorAndPress)
        val mBaStatus: BadgeView = helper.getView(R.id.mBaStatus)

        // The !! throws a NullPointerException for an entry without a book, so every item bound
        // here must carry one.
        val book = item.book!!
        val cover = book.cover
        // Registers the status badge for child clicks, so taps on it reach the adapter's
        // item-child click listener rather than the row click.
        helper.addOnClickListener(R.id.mBaStatus)
        // The callback gets every view it may restyle for this row; 14 is passed through as is.
        ViewFinder.loadImage(cover, coverImage, ImageType.BOOK, ScaleType.CENTER_CROP, callback = CaseDispatchLambda(book, this, view, materialCardView, summary, 14))
        // An empty or whitespace-only summary shows the placeholder string instead.
        if (book.summary.isBlank()) {
            summary.text = mContext.resources.getString(R.string.summary_exception)
        } else {
            summary.text = book.summary
        }
        name.paint.isFakeBoldText = true
        name.text = book.name

        // A score of 0 hides the whole rating layout. Otherwise the value is divided by ten: a
        // score of 85 gives 8.5 stars and the text "8.5".
        if (book.score != 0) {
            ratingLayout.visibility = View.VISIBLE
            mRatingBar.rating = book.score / 10f
            mTvScore.paint.isFakeBoldText = true
            mTvScore.text = (book.score / 10f).toString()
        } else {
            ratingLayout.visibility = View.GONE
        }
        // Blank fields are dropped, keeping the order author, press, date. For example, author
        // "A", a blank press and date "D" give "A/D".
        val dataList = arrayListOf(book.author, book.press, book.pubDate)
            .filter { it.isNotBlank() }

        // The empty case must be handled first because reduceIndexed throws
        // UnsupportedOperationException on an empty list.
        if (dataList.isEmpty()) {
            authorAndPress.visibility = View.GONE
        } else {
            authorAndPress.visibility = View.VISIBLE
            authorAndPress.text = dataList.reduceIndexed { _, acc, value ->
                "$acc/$value"
            }
        }

        if (item.recommend.isBlank()) {
            recommend.visibility = View.GONE
        } else {
            recommend.visibility = View.VISIBLE
            recommend.text = item.recommend
        }

        // Only the value 1 counts as deleted. Both branches set the text, text colour and badge
        // background, so a recycled row never keeps the previous book's badge style.
        if (book.isDeleted == 1) {
            mBaStatus.text = mContext.getString(R.string.has_been_deleted)
            mBaStatus.setTextColor(mContext.getColor(R.color.card_white))
            mBaStatus.setBadgeBackgroundColor(mContext.getColor(R.color.red))
        } else {
            mBaStatus.setBadgeBackgroundColor(mContext.getColor(R.color.status_blue))
            // If readingStatusName throws IndexOutOfBoundsException, the badge shows the literal
            // "Null".
            var readingStatusName = "Null"
            try {
                readingStatusName = book.readingStatusName
            } catch (ignored: IndexOutOfBoundsException) {
            }
            mBaStatus.text = readingStatusName
            mBaStatus.setTextColor(mContext.getColor(R.color.status_blue_deep))
        }
    }

    companion object {
        @JvmStatic
        fun applyCoverTheme(
            book: Book,
            adapter: CollectionBookListAdapter,
            view: View,
            materialCardView: MaterialCardView,
            summary: TextView,
            scheme: PaletteColorScheme,
        ) {
            val name = book.name
            val baColorScheme = CommonUtils.buildColorScheme(scheme, name)
            val color = baColorScheme.color
            val drawable = GradientDrawable()
            // The rounded drawable is created on every call, using the item card radius dimension.
            drawable.cornerRadius = adapter.mContext.resources.getDimension(R.dimen.item_card_book_radius)
            drawable.setColor(color)
            view.background = drawable
            materialCardView.setCardBackgroundColor(color)
            val r = Color.red(color)
            val g = Color.green(color)
            val b = Color.blue(color)
            // lum is one minus perceived brightness, using weights 0.299/0.587/0.114. White
            // (255,255,255) gives 0, so the text is black (0xFF000000). Black gives 1, so the text
            // is white (0xFFFFFFFF).
            val lum = 1 - (0.299 * r + 0.587 * g + 0.114 * b) / 255
            var text: Int
            if (lum < 0.5) {
                text = -0x1000000 // 反转颜色
            } else {
                text = -0x1 // 反转颜色
            }
            val alpha = 0.87f
            val textColor = text
            // 255 × 0.87 = 221.85, truncated to 221 (0xDD). The mask keeps the RGB bits and
            // replaces the alpha, so black text becomes 0xDD000000.
            val newAlpha = (255 * alpha).toInt()
            summary.setTextColor(textColor and 0x00ffffff or (newAlpha.coerceAtMost(255).coerceAtLeast(0) shl 24))
        }
    }
}
