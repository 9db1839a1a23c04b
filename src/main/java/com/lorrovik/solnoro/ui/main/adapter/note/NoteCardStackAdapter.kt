package com.lorrovik.solnoro.ui.main.adapter.note

import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.R

/**
 * The cards of the notes tab's review stack: each card shows a note's text and idea (scrollable),
 * its book's title and its tags; a tap on a tag goes to [onTagClick]. [settings] are the review
 * page's display settings (text alignment). The touch fields track a finger on a card, so a drag
 * is told from a tap ([rawDownPoint], [isMoved], [touchSlop]) and pending long-press work can be
 * dropped ([handler]).
 */
class NoteCardStackAdapter(data: MutableList<Note>) :
    BaseQuickAdapter<Note, BaseViewHolder>(R.layout.item_note_review_card, data) {

    var settings: SpSettingHelper? = null
    var onTagClick: ((Tag) -> Unit)? = null

    /** A card held down without moving: its menu (the page's NoteReviewItemHandler 0). */
    var onItemLongClick: ((BaseViewHolder, Note) -> Any)? = null

    /** Where the finger went down (raw screen coordinates). */
    @JvmField
    val rawDownPoint = PointF()

    /** The same point, as the stack's touch listener reads it. */
    val downPoint: PointF get() = rawDownPoint

    /** True once the finger moved past the touch slop since it went down. */
    @JvmField
    var isMoved = false

    @JvmField
    val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    val touchSlop: Int
        get() = ViewConfiguration.get(context).scaledTouchSlop

    override fun convert(helper: BaseViewHolder, item: Note) {
        val content = helper.getView<TextView>(R.id.note_card_content)
        content.text = item.content
        // 0 is left (start) aligned, 1 centred.
        content.textAlignment =
            if (settings?.noteReviewTextAlign == 1) View.TEXT_ALIGNMENT_CENTER else View.TEXT_ALIGNMENT_VIEW_START
        val idea = helper.getView<TextView>(R.id.note_card_idea)
        idea.text = item.idea
        idea.visibility = if (item.idea.isBlank()) View.GONE else View.VISIBLE
        helper.setText(R.id.note_card_book_title, item.bookTitle.ifBlank { item.belongBook.name })
        val tagRow = helper.getView<LinearLayout>(R.id.note_card_tags)
        tagRow.removeAllViews()
        item.tags.forEach { tag ->
            val chip = TextView(context)
            chip.text = "#${tag.name}"
            chip.setPadding(0, 0, 24, 0)
            chip.setOnClickListener { onTagClick?.invoke(tag) }
            tagRow.addView(chip)
        }
        helper.itemView.setOnTouchListener(NoteCardStackTouchListener(this))
        helper.itemView.setOnLongClickListener {
            if (!isMoved) onItemLongClick?.invoke(helper, item)
            true
        }
    }
}
