/*
 * Binds each Review row into a title view and a content view that turn URLs into clickable links,
 * plus a date view. Each of the three views is shown or hidden on every bind, so a recycled row
 * does not keep a view visible from its previous item. Tapping a link opens its original text as a
 * URI through the hosting activity.
 */
package com.lorrovik.solnoro.ui.data.adapter

import android.app.Activity
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.extensions.formatSmartDate
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import com.lorrovik.solnoro.R
import io.github.armcha.autolink.AutoLinkTextView
import java.util.Date
import android.content.Intent
import android.net.Uri
import app.chapter.FunctionDispatcher
import io.github.armcha.autolink.MODE_URL as UrlMode

class ImportReviewListAdapter(layoutId: Int, data: MutableList<Review>?) :
    MyBaseQuickAdapter<Review, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, item: Review) {
        val tvTitle = helper.getView<AutoLinkTextView>(R.id.tv_title)
        val tvContent = helper.getView<AutoLinkTextView>(R.id.tv_content)
        val tvDate = helper.getView<TextView>(R.id.tv_date)

        val urlMode = UrlMode
        // 书评标题
        if (item.title.isBlank()) {
            tvTitle.isVisible = false
        } else {
            tvTitle.isVisible = true
            // The cast throws if the view's context is not an Activity, so this adapter must be
            // used in a list hosted directly by an activity.
            val activity = tvTitle.context as Activity
            tvTitle.addAutoLinkMode(urlMode)
            tvTitle.urlModeColor = activity.getColor(R.color.gray_700)
            // The click uses the link's original text, not the processed text shown on screen, so
            // the real URL is opened with ACTION_VIEW.
            tvTitle.onAutoLinkClick { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.originalText))) }
            // Displayed link text is whatever FunctionDispatcher(26) returns; the cast throws if
            // that result is not a String.
            tvTitle.attachUrlProcessor {
                FunctionDispatcher(26)(it) as String }
            tvTitle.text = item.title
            tvTitle.paint.isFakeBoldText = true
        }

        // 书评内容
        val trimmedPlainText = getTrimmedPlainText(mContext, item.content)
        // Visibility is decided on the trimmed plain text, not on the raw content, so content that
        // reduces to whitespace hides the view.
        if (trimmedPlainText.isBlank()) {
            tvContent.isVisible = false
        } else {
            tvContent.isVisible = true
            val activity = tvContent.context as Activity
            tvContent.addAutoLinkMode(urlMode)
            tvContent.urlModeColor = activity.getColor(R.color.gray_700)
            tvContent.onAutoLinkClick { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.originalText))) }
            tvContent.attachUrlProcessor {
                FunctionDispatcher(26)(it) as String }
            tvContent.text = trimmedPlainText
        }
        // 书评时间
        if (item.createdDateTime == 0L) {
            // A timestamp of 0 is treated as "no date", so the view is hidden rather than showing
            // the epoch.
            tvDate.isVisible = false
        } else {
            tvDate.isVisible = true
            tvDate.text = Date(item.createdDateTime).formatSmartDate(false, true)
        }

    }

}
