/*
 * Holds a chapter repository built on App.database and a ChapterListViewModel scoped to the
 * fragment passed in. It also offers a static filter that picks the checked chapters out of a
 * list.
 */
package com.lorrovik.solnoro.mvp.presenter.chapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.solnoro.viewmodel.chapter.ChapterListViewModel

import contract.ChapterListContract
import contract.ChapterListView

import com.lorrovik.common.base.RxPresenter

class ChapterListPresenter(fragment: Fragment) : RxPresenter<ChapterListView>(), ChapterListContract {

    companion object {
        @JvmStatic
        fun filterChecked(chapterList: ArrayList<Chapter>): ArrayList<Chapter> {
            val listResult = ArrayList<Chapter>()
            for (chapter in chapterList) {
                if (chapter.isChecked) {
                    listResult.add(chapter)
                }
            }
            return listResult
        }
    }

    val repository: ChapterRepository = ChapterRepository(App.database)
    val chapterViewModel: ChapterListViewModel

    init {
        chapterViewModel = ViewModelProviders.of(fragment)
            .get(ChapterListViewModel::class.java)
    }


}
