/*
 * Binds one review item to a list row: the title and content get URLs that can be tapped, the
 * creation time is shown relative to now, and an image wall shows the item's pictures. The
 * quick-adapter base calls convert for each row it shows, and reused holders are rebound through
 * the same path. Both text views share one line limit, read from display settings. A tapped link
 * opens through an ACTION_VIEW intent started from the view's own Activity.
 */
package com.lorrovik.solnoro.ui.note.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.core.common.model.entity.ChapterKeywordHandler
import app.core.common.settings.display.DisplaySettings
import app.core.common.util.formatRelativeTime
import app.lib.text.ext.spans.toSpanned
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.widget.ImageWallView
import com.lorrovik.solnoro.R
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

/**
 * @desc 书评列表数据适配器
 */
class ReviewListAdapter(private val activity: AppCompatActivity,
                        layoutResId: Int,
                        data: MutableList<ChapterKeywordHandler>) :
        MyBaseQuickAdapter<ChapterKeywordHandler, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ChapterKeywordHandler) {
        val tvTitle = holder.getView<AutoLinkTextView>(R.id.tvTitle)
        val tvContent = holder.getView<AutoLinkTextView>(R.id.tvContent)
        val imageWall = holder.getView<ImageWallView>(R.id.imageWall)
        val tvCreateDateTime = holder.getView<TextView>(R.id.tvCreateDateTime)
        // 设置item上的点击事件
        holder.addOnClickListener(R.id.cardContainer)
        // Registering the card container id lets the adapter's child click and long-click
        // listeners receive taps on it.
        holder.addOnLongClickListener(R.id.cardContainer)
        // 设置真实数据
        tvTitle.text = item.title
        tvCreateDateTime.text = formatRelativeTime(item.createdDateTime)
        // 标题中的网址可点击
        val titleActivity = tvTitle.context as Activity
        tvTitle.addAutoLinkMode(MODE_URL)
        // The processor returns each URL unchanged, so the shown text and the opened link are the
        // same.
        tvTitle.attachUrlProcessor { url -> url }
        tvTitle.setUrlModeColor(ContextCompat.getColor(titleActivity, R.color.green87))
        tvTitle.onAutoLinkClick { linkItem ->
            titleActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkItem.originalText)))
        }
        val content = item.content.toSpanned()
        // The cast requires toSpanned to return a SpannableStringBuilder, and any other type
        // throws here.
        tvContent.text = content as SpannableStringBuilder
        // 根据设置来决定标题和内容显示的行数
        var showLineCount: Int = DisplaySettings.getInstance(tvTitle.context.applicationContext).sharedPreferences.getInt("text_in_list_show_line_count", 1)
        // A setting of 0 means no limit. Any other value is multiplied by 3: the default 1 gives 3
        // lines and 2 gives 6.
        if (showLineCount != 0) {
            tvTitle.maxLines = showLineCount * 3
        } else {
            tvTitle.maxLines = Integer.MAX_VALUE
        }
        tvTitle.ellipsize = TextUtils.TruncateAt.END
        // Content reads the same key as the title, so both fields always get the same limit.
        showLineCount = DisplaySettings.getInstance(tvContent.context.applicationContext).sharedPreferences.getInt("text_in_list_show_line_count", 1)
        if (showLineCount != 0) {
            tvContent.maxLines = showLineCount * 3
        } else {
            tvContent.maxLines = Integer.MAX_VALUE
        }
        tvContent.ellipsize = TextUtils.TruncateAt.END
        // 内容中的网址可点击
        val contentActivity = tvContent.context as Activity
        tvContent.addAutoLinkMode(MODE_URL)
        tvContent.attachUrlProcessor { url -> url }
        // 设置超链接的颜色
        tvContent.setUrlModeColor(ContextCompat.getColor(contentActivity, R.color.green87))
        tvContent.onAutoLinkClick { linkItem ->
            contentActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkItem.originalText)))
        }

        val images = item.images
        val showImages: List<String> = images.map { it.image }
        // 设置图片墙
        imageWall.setShowImages(showImages)
        // Visibility is set on every bind because holders are reused, and a row with no images
        // hides the wall entirely.
        if (item.images.size > 0) {
            imageWall.visibility = View.VISIBLE
        } else {
            imageWall.visibility = View.GONE
        }
        imageWall.setOnImageClickListener { _, _ -> }
    }


}
