/*
 * Binds one search-result card to a Review, filling the title, content, image wall, book name and
 * creation time. The title and content are passed through buildSnippet with the view model's
 * current search keyword and the primary theme color, and URLs in them become tappable. The
 * keyword is read at bind time, so cards bound after the keyword changes use the new one. Each
 * section is hidden when its source is blank or empty and set VISIBLE again otherwise, because
 * recycled card views keep the visibility of the item they showed before.
 */
package com.lorrovik.solnoro.ui.search.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.App
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.buildSnippet
import com.lorrovik.common.utils.extensions.formatDate
import com.lorrovik.common.widget.ImageWallView
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import formatter.ContentFormatter
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL
import java.util.Date
import viewmodel.SearchBookListViewModel

/**
 * @desc ：搜索页面书摘列表适配器
 */
class SearchReviewListAdapter(
    data: ArrayList<Any>,
    private val viewModel: SearchBookListViewModel
) : MyBaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_search_result, data) {
    /**
     * Read once when the adapter is built, so a later change to the setting does not reach this
     * adapter.
     */
    private val imageWallColumnCount = App.settings.imageWallColumnCount

    override fun convert(helper: BaseViewHolder, item: Any) {
        // The list is typed Any, but every item must be a Review; anything else makes this cast
        // throw.
        item as Review
        // These child listeners send the card's long-press and the taps on the card and the book
        // name to whatever listeners the host registers on the adapter.
        helper.addOnLongClickListener(R.id.cv_search_result)
        helper.addOnClickListener(R.id.cv_search_result, R.id.tv_book_name)
        val titleTv: AutoLinkTextView = helper.getView(R.id.tv_title)
        val contentTv: AutoLinkTextView = helper.getView(R.id.tv_content)
        val imageWallView: ImageWallView = helper.getView(R.id.image_wall_view)
        val bookNameTv: TextView = helper.getView(R.id.tv_book_name)
        val noteTimeTv: TextView = helper.getView(R.id.tv_note_time)
        val keyword = viewModel.searchKeyword
        val color = mContext.getColor(R.color.theme_color_primary)
        if (item.title.isBlank()) {
            titleTv.visibility = View.GONE
        } else {
            titleTv.visibility = View.VISIBLE
            val title = buildSnippet(
                context = 0,
                color = color, text = item.title, keyword = keyword
            )
            // The view's context must be an Activity, or this cast throws; it is the Activity used
            // to open tapped URLs.
            val titleActivity = titleTv.context as Activity
            titleTv.addAutoLinkMode(MODE_URL)
            titleTv.urlModeColor = titleActivity.getColor(R.color.md_blue_grey_500)
            titleTv.onAutoLinkClick {
                // The link's original matched text is parsed as-is into an ACTION_VIEW intent.
                titleActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.originalText)))
            }
            // The identity processor shows each detected URL as it is written in the title.
            titleTv.attachUrlProcessor { it }
            titleTv.text = title
            titleTv.paint.isFakeBoldText = true
        }
        // The content is formatted before the blank check, so text that formats to blank also
        // hides the view.
        val content =
            ContentFormatter.format(mContext, item.content)
        if (content.isBlank()) {
            contentTv.visibility = View.GONE
        } else {
            contentTv.visibility = View.VISIBLE
            val contentText = buildSnippet(
                context = 100, color = color,
                text = ContentFormatter.format(mContext, item.content), keyword = keyword
            )
            val contentActivity = contentTv.context as Activity
            contentTv.addAutoLinkMode(MODE_URL)
            contentTv.urlModeColor = contentActivity.getColor(R.color.md_blue_grey_500)
            contentTv.onAutoLinkClick {
                contentActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.originalText)))
            }
            contentTv.attachUrlProcessor { it }
            contentTv.text = contentText
        }
        val imageList = item.images.map { it.image }
        if (imageList.isEmpty()) {
            imageWallView.visibility = View.GONE
        } else {
            imageWallView.visibility = View.VISIBLE
            // Example: one image gets one column; three images use the configured column count.
            if (item.images.size == 1) {
                imageWallView.setColumnCount(1)
            } else {
                imageWallView.setColumnCount(imageWallColumnCount)
            }
            imageWallView.setShowImages(item.images.map { it.image })
            // The tapped image's index goes to the viewer together with the full image list.
            // mContext must be a FragmentActivity, or this cast throws.
            imageWallView.setOnImageClickListener { index, _ ->
                ImageViewActivity.start(mContext as FragmentActivity, index, imageList)
            }
        }
        if (item.book == null) {
            bookNameTv.visibility = View.GONE
        } else {
            bookNameTv.visibility = View.VISIBLE
            // Example: a book named X is shown as 《X》.
            bookNameTv.text = StringBuilder()
                .append("《")
                .append(item.book!!.name)
                .append("》")
                .toString()
        }
        // Date(Long) reads createdDateTime as milliseconds since the epoch.
        noteTimeTv.text = Date(item.createdDateTime).formatDate(simple = false)
    }

}
