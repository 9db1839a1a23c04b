/*
 * Binds each Book into a row with its cover, bold title and a check mark, and shows a
 * reading-status row only when displayMode is 2. The host marks one row through setSelectedIndex.
 * That call redraws the whole list, so convert can compare each row's layout position with the
 * stored index. Taps on the bookshelf row and the check mark are registered as child clicks for
 * the host to handle.
 */
package com.lorrovik.solnoro.ui.book.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import imageloader.ViewFinder

class BatchScanBookListAdapter(data: ArrayList<Book>, val displayMode: Int) :
    MyBaseQuickAdapter<Book, BaseViewHolder>(R.layout.adapter_scan_book_layout, data) {

    /** The row whose cover was tapped last, or -1; its check mark shows as selected. */
    private var selectedPosition = -1

    /**
     * Passing -1 clears the mark. notifyDataSetChanged rebinds every row, so the row that was
     * marked before also loses its mark.
     */
    fun setSelectedIndex(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Book) {
        val cover = holder.getView<ImageView>(R.id.cover)
        val bookshelfLayout = holder.getView<LinearLayout>(R.id.bookshelf_layout)
        val splitLine = holder.getView<View>(R.id.split_line)
        val checkLayout = holder.getView<ImageView>(R.id.check_layout)
        val title = holder.getView<TextView>(R.id.name)
        title.paint.isFakeBoldText = true
        holder.addOnClickListener(R.id.bookshelf_layout, R.id.check_layout)
        // A new rounded background is built on each bind. The selected look comes only from
        // isSelected, which is set at the end of convert.
        checkLayout.background = GradientDrawable().apply {
            setColor(mContext.getColor(R.color.cl_check_default))
            cornerRadius = mContext.resources.getDimension(R.dimen.default_item_small_radius)
        }
        // displayMode is fixed for the adapter, so every row takes the same branch. In mode 2 the
        // split line keeps its layout visibility, and recycled rows never need it restored.
        when (displayMode) {
            2 -> {
                bookshelfLayout.visibility = View.VISIBLE
                holder.setText(R.id.bookshelf, item.readingStatusName)
            }
            else -> {
                bookshelfLayout.visibility = View.GONE
                splitLine.visibility = View.GONE
            }
        }
        ViewFinder.loadImage(item.cover, cover, ResourceKind.BOOK, ScaleType.CENTER_CROP)
        title.text = item.name
        // With selectedPosition at -1, no row matches, since layout positions start at 0.
        checkLayout.isSelected = holder.layoutPosition == selectedPosition
    }
}
