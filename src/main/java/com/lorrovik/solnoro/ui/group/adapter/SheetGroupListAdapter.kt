/*
 * Shows each book group as a row with a cover grid, the group name with the search keyword
 * highlighted, and a book count. A caller changes the picked row through updateRadio, which stores
 * selectedPosition and redraws the list.
 */
package com.lorrovik.solnoro.ui.group.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Group as BookGroup
import com.lorrovik.common.utils.buildSnippet
import com.lorrovik.common.widget.GridImageView
import com.lorrovik.solnoro.R
import android.widget.TextView

class SheetGroupListAdapter(data: ArrayList<BookGroup>) :
    MyBaseQuickAdapter<BookGroup, BaseViewHolder>(R.layout.item_sheet_group, data) {

    /**
     * Setting this does not rebind rows by itself, so a new keyword shows only when rows are next
     * converted.
     */
    var keyword: String = ""

    /** The picked row, -1 for none. */
    var selectedPosition = -1

    /**
     * Redraws every row, not just the old and new picked rows.
     */
    fun updateRadio(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: BookGroup) {
        val coverCardView = holder.getView<MaterialCardView>(R.id.cover_card_view)
        val gridImageView = holder.getView<GridImageView>(R.id.giv_books)
        val covers = item.books
        // INVISIBLE keeps the card's space in the layout, unlike GONE.
        if (covers.isEmpty()) {
            coverCardView.visibility = View.INVISIBLE
        } else {
            coverCardView.visibility = View.VISIBLE
            // Passes each book's cover in list order.
            gridImageView.setImages(ArrayList(covers.map { cover -> cover.cover }))
        }
        holder.getView<TextView>(R.id.tv_group)
            .text = buildSnippet(
            0, color = mContext.getColor(R.color.colorAccent), text = item.name,
            keyword = keyword
        )
        // The count is the size of the books list, so three books show "3 本".
        holder.setText(R.id.tv_count, "${covers.size} 本")
    }
}
