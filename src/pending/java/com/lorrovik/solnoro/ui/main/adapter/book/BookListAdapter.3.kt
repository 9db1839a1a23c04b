/*
 * Binds each row of a list that mixes single books and book groups, and picks the layout from the
 * holder's view type: 1 for a book, 8 for a rating group, and any other value for an ordinary
 * group. Each branch first resizes its card container to itemSize, then fills in text, cover
 * images and badges. Display choices read shared state from sectionIndexer: the multi-line name
 * setting and the noteCountBadgeDisplay preference. After the type-specific branch, every non-book
 * row also gets a book-count badge.
 */
package com.lorrovik.solnoro.ui.main.adapter.book

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.l4digital.fastscroll.FastScroller
import com.lorrovik.common.base.adapter.MyBaseItemDraggableAdapter
import com.lorrovik.common.widget.GridImageView
import com.lorrovik.common.widget.material_badge_textview.MaterialBadgeTextView
import com.lorrovik.solnoro.R
import com.shared.core.helper.ReadStatusBadgeHelper
import app.image.ImageLoader
import com.shared.core.image.loader.ImageScaleType
import com.shared.core.image.loader.ImageType

class BookListAdapter : MyBaseItemDraggableAdapter<BackupSuccessConsumer, BaseViewHolder>, FastScroller.SectionIndexer {

    public override fun convert(helper: BaseViewHolder, item: BackupSuccessConsumer) {
        // Rows of view type 1 must hold a BackupRunnable, because the cast below throws
        // ClassCastException for any other item.
        if (helper.itemViewType == 1) {
            // 书籍项
            val book = item as BackupRunnable
            val tvBook = helper.getView<TextView>(R.id.tvBook)
            val imageView = helper.getView<ImageView>(R.id.ivBookCover)
            val viewMask = helper.getView<View>(R.id.viewMask)
            val mdReadStatusBadge = helper.getView<MaterialBadgeTextView>(R.id.md_read_status_badge)
            val mdNoteCountBadge = helper.getView<MaterialBadgeTextView>(R.id.md_note_count_badge)
            val mcvCoverContainer = helper.getView<MaterialCardView>(R.id.mcv_cover_container)
            // The size is applied again on every bind, so a recycled holder takes the current
            // itemSize rather than keeping the size from its last use.
            val size = itemSize
            val params = mcvCoverContainer.layoutParams
            params.width = size.width
            params.height = size.height
            mcvCoverContainer.layoutParams = params

            tvBook.text = book.name
            tvBook.setSingleLine(!sectionIndexer.isBookNameMultiLine())
            ImageLoader.load(book.cover, imageView, ImageType.BOOK, ImageScaleType.CENTER_CROP)

            // Both visibility states are set because holders are recycled; setting only VISIBLE
            // would leave a stale mask on an unchecked book.
            if (book.isChecked) {
                viewMask.visibility = View.VISIBLE
            } else {
                viewMask.visibility = View.GONE
            }

            // Read status id 2 shows no badge; for any other id, the helper styles the badge from
            // the book before it is shown.
            if (book.readStatusId == 2) {
                mdReadStatusBadge.visibility = View.GONE
            } else {
                ReadStatusBadgeHelper.setReadStatusBadge(mContext, mdReadStatusBadge, book)
                mdReadStatusBadge.visibility = View.VISIBLE
            }

            // The preference defaults to true, so the note badge shows unless it is turned off,
            // and even then only with at least one note: noteCount 3 shows "3", noteCount 0 hides
            // it.
            if (sectionIndexer.sharedPreferences.getBoolean("noteCountBadgeDisplay", true)) {
                if (book.noteCount > 0L) {
                    mdNoteCountBadge.visibility = View.VISIBLE
                    mdNoteCountBadge.text = book.noteCount.toString()
                } else {
                    mdNoteCountBadge.visibility = View.GONE
                }
            } else {
                mdNoteCountBadge.visibility = View.GONE
            }
        } else if (item is BookGroup) {
            if (helper.itemViewType == 8) {
                // 评分分组
                val ratingGroupContainer = helper.getView<MaterialCardView>(R.id.mcv_rating_group_container)
                val size = itemSize
                val params = ratingGroupContainer.layoutParams
                params.width = size.width
                params.height = size.height
                ratingGroupContainer.layoutParams = params

                val tvBookGroupName = helper.getView<TextView>(R.id.tvGroupName)
                val ratingBar = helper.getView<RatingBar>(R.id.ratingBar)
                val groupImageView = helper.getView<GridImageView>(R.id.gridImageView)

                // A name of "0" marks the unrated group, which shows a text label in place of
                // stars.
                if (item.name == "0") {
                    tvBookGroupName.text = "未评分"
                    tvBookGroupName.visibility = View.VISIBLE
                    ratingBar.visibility = View.GONE
                } else {
                    // The name must parse as an integer after trimming: " 45 " gives 45 / 10.0 =
                    // 4.5 stars, while a non-numeric name throws NumberFormatException.
                    tvBookGroupName.visibility = View.GONE
                    ratingBar.visibility = View.VISIBLE
                    // 分组名是评分乘以 10 后的整数
                    ratingBar.rating = item.name.trim().toInt() / 10.0f
                }
                // The grid receives the covers of the group's books in list order.
                groupImageView.setImages(item.books.map { it.cover })
            } else {
                // 分组
                val mcvGroupContainer = helper.getView<MaterialCardView>(R.id.mcv_group_container)
                val size = itemSize
                val params = mcvGroupContainer.layoutParams
                params.width = size.width
                params.height = size.height
                mcvGroupContainer.layoutParams = params

                val tvGroupName = helper.getView<TextView>(R.id.tv_group_name)
                tvGroupName.text = item.name
                // Group names follow the same single-line or multi-line setting as book titles.
                tvGroupName.setSingleLine(!sectionIndexer.isBookNameMultiLine())

                val groupImageView = helper.getView<GridImageView>(R.id.gridImageView)
                groupImageView.setImages(item.books.map { it.cover })

                val viewMask = helper.getView<View>(R.id.viewMask)
                if (item.isChecked) {
                    viewMask.visibility = View.VISIBLE
                } else {
                    viewMask.visibility = View.GONE
                }
            }
        }

        // This runs for every non-book type, including rating groups, and the cast throws if such
        // an item is not a BookGroup.
        if (helper.itemViewType != 1) {
            // 分组内书籍数量角标
            val mdBookCountBadge = helper.getView<MaterialBadgeTextView>(R.id.md_book_count_badge)
            val group = item as BookGroup
            // An empty group hides the badge instead of showing 0.
            if (group.books.size != 0) {
                mdBookCountBadge.visibility = View.VISIBLE
                mdBookCountBadge.text = group.books.size.toString()
            } else {
                mdBookCountBadge.visibility = View.GONE
            }
        }
    }

}
