package com.lorrovik.solnoro.ui.chapter.sheet_fragment

import android.view.View
import androidx.fragment.app.FragmentManager
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterListSheetPresenter
import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterListSheetView

/**
 * 书籍目录弹窗
 *
 */
class ChapterListSheetFragment : BaseSuperBottomSheetFragment<ChapterListSheetPresenter?>(), ChapterListSheetView {
    val viewCache: MutableMap<Int, View> = HashMap()

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the view is destroyed so the cache holds no views from the old hierarchy;
        // a recreated view fills it again.
        viewCache.clear()
    }

    class Builder {
        var cancelable = false
        var bookId: Long = 0
        var chapterId: Long = 0
        var title: String = ""

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun show(fragmentManager: FragmentManager): ChapterListSheetFragment {
            val chapterListSheetFragment = ChapterListSheetFragment(this)
            // The tag is the class's canonical name, so this sheet can be found by that tag.
            chapterListSheetFragment.show(
                fragmentManager,
                ChapterListSheetFragment::class.java.canonicalName
            )
            return chapterListSheetFragment
        }

    }
}
