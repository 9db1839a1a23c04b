/*
 * Binds search results, one note per row, into a list layout, highlighting the current search
 * keyword in the note's text and its idea. On each bind, convert reads the keyword from the
 * listener passed to the constructor. It sets every optional section visible or gone, because rows
 * are reused and would otherwise keep a previous note's state. Images, tags, book title and time
 * each show only when the note has data for them.
 */
package com.lorrovik.solnoro.ui.search.adapter

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import autolink.AutoLinkMode
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.App
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Note2
import com.lorrovik.common.utils.buildSnippet
import com.lorrovik.common.widget.ImageWallView
import com.lorrovik.common.widget.TagsView
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import io.github.armcha.autolink.AutoLinkTextView
import search.OnBookItemClickListener
import textutils.ContentTextUtils

class SearchNoteListAdapter(data: ArrayList<Note2>, val searchParams: OnBookItemClickListener) :
    MyBaseQuickAdapter<Note2, BaseViewHolder>(
        layoutResId = R.layout.item_search_note,
        data = data
    ) {

    /**
     * Read once when the adapter is built, so a later change to the configured column count
     * reaches only a newly built adapter.
     */
    private val imageWallColumnCount = App.Companion.appContainer().imageWallColumnCount

    override fun convert(holder: BaseViewHolder, item: Note2) {
        // Registering these ids on every bind lets the base adapter's child click and long-click
        // callbacks report taps on the row and on the book title.
        holder.addOnClickListener(R.id.item_container_search)
        holder.addOnClickListener(R.id.tv_book)
        holder.addOnLongClickListener(R.id.item_container_search)
        val tvThought = holder.getView<AutoLinkTextView>(R.id.tv_thought)
        val llIdea = holder.getView<LinearLayout>(R.id.ll_idea)
        val tvIdea = holder.getView<AutoLinkTextView>(R.id.tv_idea)
        val imageWallView = holder.getView<ImageWallView>(R.id.image_wall_idea)
        val tagsView = holder.getView<TagsView>(R.id.tags_view)
        val tvBook = holder.getView<TextView>(R.id.tv_book)
        val tvTime = holder.getView<TextView>(R.id.tv_time)

        // The keyword is read on each bind, so changing it on the listener and refreshing the list
        // re-highlights the visible rows.
        val keyword = searchParams.keyword
        val highlightColor = this.mContext.getColor(R.color.search_keyword_highlight)
        // Content that is only markup or whitespace counts as empty and hides the text view.
        if (ContentTextUtils.stripHtml(mContext, item.content).isNotBlank()) {
            val wrapText = buildSnippet(
                context = 100,
                color = highlightColor,
                text = ContentTextUtils.stripHtml(mContext, item.content),
                keyword = keyword
            )
            tvThought.apply {
                val context = tvThought.context
                // This cast requires the row to be inflated with an Activity context; any other
                // context makes the cast throw.
                val activity = context as Activity
                addAutoLinkMode(AutoLinkMode.MODE_URL)
                setUrlModeColor(activity.getColor(R.color.theme_blue))

                setAutoLinkClickListener(OpenWithBrowserOrCopy(activity))
                // An empty listener is installed alongside the click listener above.
                setAutoLinkListener { autoLinkMode, matchedText -> }
                text = wrapText
                visibility = View.VISIBLE
            }
        } else {
            tvThought.visibility = View.GONE
        }
        // An empty idea hides the whole idea container, not just its text view.
        if (ContentTextUtils.stripHtml(mContext, item.idea).isNotBlank()) {
            val  wrapText = buildSnippet(
                context = 100,
                color = highlightColor,
                text = ContentTextUtils.stripHtml(mContext, item.idea),
                keyword = keyword
            )
            tvIdea.apply {
                val context = tvIdea.context
                val activity = context as Activity
                addAutoLinkMode(AutoLinkMode.MODE_URL)
                setUrlModeColor(activity.getColor(R.color.theme_blue))

                setAutoLinkClickListener(OpenWithBrowserOrCopy(activity))
                setAutoLinkListener { autoLinkMode, matchedText -> }
                text = wrapText
            }
            llIdea.visibility = View.VISIBLE
        } else {
            llIdea.visibility = View.GONE
        }
        val noteImages: List<String> = item.attachImages.map { it -> it.imageUrl }
        val imageList = noteImages.toCollection(ArrayList())
        if (imageList.isEmpty()) {
            imageWallView.visibility = View.GONE
        } else {
            imageWallView.visibility = View.VISIBLE
            // One image gets a single column; for example, with a configured count of 3, one image
            // fills one column and four images use 3.
            when (imageList.size) {
                1 -> {
                    imageWallView.setColumnCount(1)
                }

                else -> {
                    imageWallView.setColumnCount(imageWallColumnCount)
                }
            }
            imageWallView.setShowImages(imageList)
            // The lambda's imageList parameter shadows the outer list; tapping an image opens the
            // viewer at that index, which requires mContext to be a FragmentActivity.
            imageWallView.setOnImageClickListener { index, imageList ->
                ImageViewActivity.start(mContext as FragmentActivity, index, imageList)
            }
        }
        if (item.tags.isEmpty()) {
            tagsView.visibility = View.GONE
        } else {
            tagsView.visibility = View.VISIBLE
            tagsView.setTagNames(item.tags.map { it.name } as ArrayList<String>)
        }
        // A book id of 0 means the note belongs to no book.
        if (item.belongBook.id != 0L) {
            tvBook.visibility = View.VISIBLE
            tvBook.text = "《${item.belongBook.name}》"
        } else {
            tvBook.visibility = View.GONE
        }
        // The creation time is shown only when the note's isIncludeTime flag is set.
        if (item.isIncludeTime) {
            tvTime.visibility = View.VISIBLE
            tvTime.text = item.formatCreatedDateTime()
        } else {
            tvTime.visibility = View.GONE
        }
    }
}
