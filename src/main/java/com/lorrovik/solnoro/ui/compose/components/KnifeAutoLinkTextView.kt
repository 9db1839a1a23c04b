package com.lorrovik.solnoro.ui.compose.components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.lorrovik.solnoro.R
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_URL

/**
 * 通用截断组件
 * 1. 超链接识别
 * 2. 长按识别
 * 3. 截断监听
 * 3.1 未截断（true）
 * 3.2 已经截断（false）
 * 4. 展开监听
 */
class KnifeAutoLinkTextView(context: Context) :
    AutoLinkTextView(context, null) {
    companion object {
        const val LINES = 0
    }

    var expandListener: (() -> Unit)? = null
    var collapseListener: (() -> Unit)? = null
    var ellipsisListener: ((Boolean) -> Unit)? = null
    var truncateListener: ((Boolean) -> Unit)? = null

    var isEllipsized: Boolean? = null

    var useMaxLinesAsLimit = false
    var lastWidth = Float.NaN

    // 行数上限，Int.MAX_VALUE 表示不限制
    var maxLineCount = Int.MAX_VALUE

    var spanHandler: SpannedText? = null

    init {
        id = View.generateViewId()
        includeFontPadding = false
        ellipsize = TextUtils.TruncateAt.END
        // Throws if context is not an Activity.
        val activity = context as Activity
        addAutoLinkMode(MODE_URL)

        val defaultFgColor: Int = activity.getColor(R.color.xm_nc_primary)
        urlModeColor = defaultFgColor

        // 链接地址处理
        attachUrlProcessor { url -> url }

        // 链接点击
        onAutoLinkClick { item ->
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.originalText)))
        }

        setOnClickListener {
            spanHandler?.apply {
                onClick(it)
            }
        }

        setOnLongClickListener {
            spanHandler?.apply {
                return@setOnLongClickListener onLongClick(it)
            }
            return@setOnLongClickListener false
        }
        // Setting the click listeners turns clicking on, so it is switched off again here until a
        // caller enables it.
        isClickable = false
        isLongClickable = false
    }

    /**
     * Puts the view back in its initial state. Setting isEllipsized to null makes the next layout
     * report its state again.
     */
    fun reset() {
        spanHandler = null
        truncateListener = null
        ellipsisListener = null
        collapseListener = null
        expandListener = null
        isEllipsized = null
        maxLineCount = Int.MAX_VALUE
        useMaxLinesAsLimit = false
        isClickable = false
        isLongClickable = false
        if (text.isNotEmpty()) {
            setText("")
        }
    }

    fun updateEllipsisState() {
        val textLayout = layout ?: return
        val fullyShown = !(
                maxLineCount != Int.MAX_VALUE &&
                        textLayout.lineCount != 0 &&
                        (if (useMaxLinesAsLimit) textLayout.lineCount > maxLineCount
                        else textLayout.lineCount >= maxLineCount &&
                                textLayout.getEllipsisCount(textLayout.lineCount - 1) != 0)
                )

        // 状态未变化时不重复回调
        if (this.isEllipsized != fullyShown) {
            this.isEllipsized = fullyShown
            truncateListener?.invoke(fullyShown)
        }
    }

    /**
     * Runs after super so the check reads the layout from this pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateEllipsisState()
    }
}
