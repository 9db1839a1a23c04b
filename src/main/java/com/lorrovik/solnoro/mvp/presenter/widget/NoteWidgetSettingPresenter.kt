/*
 * Loads the data for a note widget's settings screen: each loader takes a list of ids, queries a
 * lazily created repository once per id and returns the results in input order. The ViewModel
 * comes from the activity's ViewModel store, so this presenter shares it with that screen.
 */
package com.lorrovik.solnoro.mvp.presenter.widget

import androidx.lifecycle.ViewModelProviders
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.data.repository.WidgetRepository
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import app.lifecycle3.DetachablePresenter
import fragment.ListeningFragmentPresenter
import fragment.TextListener
import app.viewmodel4.ProtectedEditViewModel

/**
 * 书摘小部件设置页面的逻辑
 */
class NoteWidgetSettingPresenter(val activity: NoteWidgetSettingActivity) :
    ListeningFragmentPresenter(), DetachablePresenter {
    val viewModel: ProtectedEditViewModel =
        ViewModelProviders.of(activity).get(ProtectedEditViewModel::class.java)

    /**
     * Returns one tag entry per id, in the order given. An empty list gives an empty result, and
     * the first call creates the TagRepository.
     */
    suspend fun loadTags(arrayList: List<Long>): ArrayList<Any> {
        val arr = ArrayList<Any>()
        for (it in arrayList) {
            arr.add(
                noteRepository.value.getTagById(it)
            )
        }
        return arr
    }

    val widgetRepository by lazy { WidgetRepository() }

    /**
     * This is held as a Lazy object rather than delegated, so callers go through .value, which
     * builds the repository on first use.
     */
    val snapshotRepository = lazy { BookRepository2() }

    val noteRepository = lazy { TagRepository() }

    /** The settings screen this presenter drives, as its loaders name it. */
    val listeningPresenter: TextListener?
        get() = listener

    /**
     * 构建书摘小部件数据
     */
    suspend fun loadBooks(bookIds: List<Long>): List<Any> {
        val widgetData = ArrayList<Any>()
        bookIds.forEach {
            widgetData.add(snapshotRepository.value.loadBookCategories(it))
        }
        return widgetData
    }
}
