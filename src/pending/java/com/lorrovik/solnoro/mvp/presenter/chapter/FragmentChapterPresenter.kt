/*
 * Serves a chapter fragment. The presenter pairs a chapter repository built on the app database
 * with a view model scoped to the given fragment. It also offers a static helper that selects
 * checked chapters.
 */
package com.lorrovik.solnoro.mvp.presenter.chapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.App
import com.lorrovik.common.model.vo.ChapterSubItem
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.solnoro.viewmodel.chapter.FragmentChapterViewModel
import com.lorrovik.common.base.RxPresenter
import contract.FragmentChapterContract
import contract.FragmentChapterView

/**
 * 章节Fragment的Presenter
 */
class FragmentChapterPresenter(fragment: Fragment) : RxPresenter<FragmentChapterView>(),
    FragmentChapterContract {

    val chapterRepository: ChapterRepository = ChapterRepository(App.database)
    /**
     * The view model comes from the fragment's provider, so it is shared by every lookup made on
     * that fragment.
     */
    val chapterViewModel: FragmentChapterViewModel = ViewModelProviders.of(fragment).get(FragmentChapterViewModel::class.java)

    companion object {
        /**
         * 过滤出被勾选的ChapterSubItem
         */
        @JvmStatic
        fun filterChecked(chapters: java.util.ArrayList<ChapterSubItem>): java.util.ArrayList<ChapterSubItem> {
            // Keeps the checked items in their original order in a new list and leaves the input
            // unchanged. For example, three items with only the second checked give a list of one.
            return chapters.filter { it.isChecked }.toCollection(java.util.ArrayList())
        }

    }
}
