package com.lorrovik.solnoro.ui.book.activity

import android.view.View
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.compose.resolveVisibility
import kotlin.math.abs

// Members of EditBookOffsetListener that nothing calls; they need library internals and stay out of the build.
internal object EditBookOffsetListenerUnused {
    fun case1(host: Any?, appBarLayout: com.google.android.material.appbar.AppBarLayout, verticalOffset: Int): Any? {
                val host = host as EditOrAddBookActivity
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    // 完全折叠时展示
                    host.binding.toolbar.title = host.getString(R.string.title_edit_msg)
                    if (host.binding.titleView.visibility == View.VISIBLE) {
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

    fun caseElse(host: Any?, appBarLayout: com.google.android.material.appbar.AppBarLayout, verticalOffset: Int): Any? {
                // Every index other than 0, 1 and 2 is treated as the note manager page.
                val host = host as NoteManagerActivity
                val nextVisibility = resolveVisibility(verticalOffset, appBarLayout.totalScrollRange)
                // The state is written only when it changes, so callbacks that repeat the same
                // offset state do not re-emit an equal value.
                if (host.uiState.value != nextVisibility) {
                    host.uiState.value = nextVisibility
                }
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    // 完全折叠时展示
                    host.drawerBinding.collapsingToolbar.title = host.viewModel.book.name
                    if (host.contentBinding.titleView.visibility == View.VISIBLE) {
                        host.contentBinding.titleView.visibility = View.GONE
                    }
                } else {
                    host.drawerBinding.collapsingToolbar.title = ""
                    if (host.contentBinding.titleView.visibility == View.GONE) {
                        host.contentBinding.titleView.visibility = View.VISIBLE
                    }
                    // 逐步显示
                    val percent = abs(verticalOffset) / (appBarLayout.totalScrollRange * 1.0)
                    host.contentBinding.titleView.alpha = 1 - percent.toFloat()
                }
    }

}
