/*
 * Fades a header view in step with the collapsing app bar. At full collapse a toolbar title is
 * shown and the header is hidden; otherwise the title is cleared and the header's alpha follows
 * how far the bar has scrolled. The index picks the host type and its views. Only 0 and 2 have
 * branches, so other indexes change nothing.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import app.base.BaseBookLinkActivity
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity
import kotlin.math.abs

/**
 * 按 index 分发图书编辑、添加图书、书单图书列表、笔记管理四个页面的
 * [AppBarLayout.OnOffsetChangedListener] 处理：完全折叠时显示标题并隐藏头部视图，
 * 否则清空标题并按滚动偏移渐变头部视图透明度。
 */
class EditBookOffsetListener(
    private val host: BaseBookLinkActivity,
    private val index: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (index) {
            0 -> {
                // For index 0 the host must be an EditCollectionBookActivity, or the cast throws.
                val host = host as EditCollectionBookActivity
                // The offset is zero when expanded and negative while collapsing, so abs gives the
                // scrolled distance. A scroll range of 0 always lands here, which keeps the
                // division below from dividing by zero.
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    // 完全折叠时展示
                    host.binding.toolbar.title = host.getString(R.string.title_edit_msg)
                    if (host.binding.titleView.visibility == View.VISIBLE) {
                        // INVISIBLE keeps the header's layout space. The checks only flip between
                        // VISIBLE and INVISIBLE, so a header set GONE elsewhere stays gone.
                        host.binding.titleView.visibility = View.INVISIBLE
                    }
                } else {
                    host.binding.toolbar.title = ""
                    if (host.binding.titleView.visibility == View.INVISIBLE) {
                        host.binding.titleView.visibility = View.VISIBLE
                    }
                    // 逐步显示
                    val percent = abs(verticalOffset) / (appBarLayout.totalScrollRange * 1.0)
                    host.binding.titleView.alpha = 1 - percent.toFloat()
                }
            }


            2 -> {
                val host = host as BooksOfCollectionActivity
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    // 完全折叠时展示
                    host.binding.collapsingToolbar.title = host.viewModel.title
                    // The collapsed title borrows the header text's current color and is made
                    // transparent again while expanded.
                    host.binding.collapsingToolbar.setCollapsedTitleTextColor(host.binding.titleText.currentTextColor)
                    if (host.binding.titleText.visibility == View.VISIBLE) {
                        // This header uses GONE, so it gives up its layout space when collapsed.
                        host.binding.titleText.visibility = View.GONE
                    }
                } else {
                    host.binding.collapsingToolbar.title = ""
                    host.binding.collapsingToolbar.setCollapsedTitleTextColor(host.context.getColor(R.color.transparent))
                    if (host.binding.titleText.visibility == View.GONE) {
                        host.binding.titleText.visibility = View.VISIBLE
                    }
                    // 逐步显示
                    val percent = abs(verticalOffset) / (appBarLayout.totalScrollRange * 1.0)
                    host.binding.titleText.alpha = 1 - percent.toFloat()
                }
            }

        }
    }
}
