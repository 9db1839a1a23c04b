/*
 * Binds each imported Note to one row: content and idea text with clickable URLs, an image wall,
 * the chapter title, the creation time and a selection checkbox. Each section is hidden when its
 * data is blank or empty and shown otherwise, so a reused row never keeps an earlier note's
 * section. The image column count and the semi-bold typeface are read once, when the adapter is
 * built, so a later settings change only affects a new adapter.
 */
package com.lorrovik.solnoro.ui.data.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.App
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.widget.ImageWallView
import com.lorrovik.solnoro.R
import app.chapter.FunctionDispatcher
import io.github.armcha.autolink.AutoLinkTextView
import java.util.ArrayList
import android.content.Intent
import android.net.Uri
import io.github.armcha.autolink.MODE_URL

class ImportNoteListAdapter(data: ArrayList<Note>) :
    MyBaseQuickAdapter<Note, BaseViewHolder>(R.layout.item_import_note_list, data) {

    /**
     * Column count used for notes with two or more images, read from settings at construction.
     */
    private val columnCount = App.instance.settings.imageWallColumnCount
    /**
     * Loaded once from assets and reused for every chapter title instead of on each bind.
     */
    private val semiBoldTypeface = Typeface.createFromAsset(
        App.appContext.assets,
        "fonts/SourceHanSerifSC-SemiBold.otf"
    )

    override fun convert(holder: BaseViewHolder, item: Note) {
        val mAutoContent = holder.getView<AutoLinkTextView>(R.id.tv_content)
        val mAutoTagText = holder.getView<AutoLinkTextView>(R.id.tv_idea)
        val mContentLabel = holder.getView<LinearLayout>(R.id.tag_layout_content)
        val mCreateTime = holder.getView<TextView>(R.id.tv_create_time)
        val mImageBunch = holder.getView<ImageWallView>(R.id.image_bunch)
        val mTagName = holder.getView<TextView>(R.id.my_note_tag_name)
        val checkBox = holder.getView<CheckBox>(R.id.note_select_cb)
        if (item.content.isBlank()) {
            mAutoContent.visibility = View.GONE
        } else {
            // The view's context is cast to Activity so it can start the link intent; this
            // requires the row to be inflated with an Activity context.
            val contentActivity = mAutoContent.context as Activity
            mAutoContent.addAutoLinkMode(MODE_URL)
            mAutoContent.urlModeColor = contentActivity.getColor(R.color.readrank_color)
            // A tapped URL opens through ACTION_VIEW using the link's original text, not the text
            // produced by the URL processor below.
            mAutoContent.onAutoLinkClick { contentActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.originalText))) }
            // Each URL's displayed text is replaced by the result of FunctionDispatcher(26)
            // applied to it, cast to String.
            mAutoContent.attachUrlProcessor { FunctionDispatcher(26)(it) as String }
            mAutoContent.text = item.content
            mAutoContent.visibility = View.VISIBLE
        }
        if (item.idea.isBlank()) {
            // Hides the whole label layout that holds the idea, not just the idea text view.
            mContentLabel.visibility = View.GONE
        } else {
            val ideaActivity = mAutoTagText.context as Activity
            mAutoTagText.addAutoLinkMode(MODE_URL)
            mAutoTagText.urlModeColor = ideaActivity.getColor(R.color.readrank_color)
            mAutoTagText.onAutoLinkClick { ideaActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.originalText))) }
            mAutoTagText.attachUrlProcessor { FunctionDispatcher(26)(it) as String }
            mAutoTagText.text = item.idea
            mContentLabel.visibility = View.VISIBLE
        }
        if (item.attachImages.isEmpty()) {
            mImageBunch.visibility = View.GONE
        } else {
            // 单图的时候使用一栏，多图的时候使用设置一栏多个
            if (item.attachImages.size == 1) {
                mImageBunch.setColumnCount(1)
            } else {
                mImageBunch.setColumnCount(columnCount)
            }
            // The wall receives only the image URLs, in attachment order.
            mImageBunch.setShowImages(item.attachImages.map {
                it.imageUrl
            })
            mImageBunch.visibility = View.VISIBLE
        }
        checkBox.isChecked = item.isChecked
        if (item.chapter.title.isBlank()) {
            mTagName.visibility = View.GONE
        } else {
            mTagName.visibility = View.VISIBLE
            mTagName.typeface = semiBoldTypeface
            mTagName.paint.isFakeBoldText = true
            // Every "$" in the title becomes " - ", so "Part 1$Chapter 2" shows as "Part 1 -
            // Chapter 2".
            mTagName.text = item.chapter.title.replace("$", " - ")
        }
        // A zero timestamp is treated as having no creation time, so the field is hidden.
        if (item.createdDateTime == 0L) {
            mCreateTime.visibility = View.GONE
        } else {
            mCreateTime.visibility = View.VISIBLE
            mCreateTime.text = item.formatCreatedDateTime()
        }
    }

}
