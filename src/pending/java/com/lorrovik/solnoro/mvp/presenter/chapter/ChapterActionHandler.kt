/*
 * Routes callbacks from several screens to one handler object: target is the screen or presenter
 * that a callback acts on, and kind picks the branch where a method has more than one. run and
 * onItemChildClick switch on kind, while onReceiveValue, onWidgetStyleChanged and onItemClick cast
 * target directly. The handler must therefore be built with the target type that the registered
 * callback expects, or the cast throws ClassCastException. Results reach the rest of the app
 * through LiveEventBus posts, adapter row refreshes, viewmodel fields and started activities.
 */
package com.lorrovik.solnoro.mvp.presenter.chapter

import action.RunCallback
import android.view.View
import androidx.lifecycle.lifecycleScope
import booksearch.BookSearchOptions
import android.webkit.ValueCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.NoteWithChapterPinned
import com.lorrovik.common.utils.BrowserLauncher
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.DataPresenter
import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity
import com.lorrovik.solnoro.ui.book.author.AuthorEditActivity
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetFragment
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportBookListFragment
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment
import com.lorrovik.solnoro.ui.setting.activity.OpenSourceLibraryActivity
import kotlinx.coroutines.launch
import listener.ChangeListener
import search.Library
import kotlin.Pair as ValuePair

/**
 * 根据 kind 把各页面的回调分发到对应的处理逻辑, target 为对应的页面或 presenter.
 */
class ChapterActionHandler(
    val kind: Int,
    val target: Any,
) : ValueCallback<Any?>,
    ChangeListener,
    RunCallback,
    BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener {
    /**
     * With KIND_CHAPTER_SAVE, the simple class name of target is posted on the chapter-changed
     * channel, so listeners can tell which screen saved. Any other kind treats target as a
     * DataPresenter and reports completion to its view, if one is attached.
     */
    override fun run() {
        when (kind) {
            KIND_CHAPTER_SAVE -> LiveEventBus.get("action_chapter_changed")
                .post(target::class.java.simpleName)

            else -> {
                (target as DataPresenter).view?.onTaskCompleted()
            }
        }
    }

    /**
     * Any received value is treated as an author name, so this callback only works with an
     * AuthorEditActivity target.
     */
    override fun onReceiveValue(value: Any?) = onAuthorNameEntered(value)

    fun onAuthorNameEntered(value: Any?) {
        val activity = target as AuthorEditActivity
        val name = value as String?
        if (name != null) {
            // A null value ends the call without saving. The save runs in the activity's lifecycle
            // scope, so it is cancelled if the activity is destroyed first.
            activity.lifecycleScope.launch {
                activity.saveAuthorName(name)
            }
        }
    }

    /**
     * Both the preview and the transparency are redrawn from the viewmodel's current
     * widgetSetting, so that setting must already hold the new style when this is called.
     */
    override fun onWidgetStyleChanged() {
        val activity = target as HeatChartWidgetSettingActivity
        activity.updatePreview(activity.viewModel.widgetSetting)
        activity.updateTransparent(activity.viewModel.widgetSetting.transparent)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        when (kind) {
            KIND_BOOK_LIST_ITEM_CHILD -> {
                val fragment = target as ImportBookListFragment
                val book = adapter.getItem(position) as Book
                val viewModel = fragment.viewModel
                // The clicked position and book are stored before branching, so a click on any
                // child view updates clickedItem.
                viewModel.clickedItem = ValuePair(position, book)
                when (view.id) {
                    R.id.id_select_book_rb -> {
                        // 选择/取消选择逻辑
                        val book = adapter.getItem(position) as Book
                        book.setSelectedState(!book.isChecked)
                        adapter.notifyItemChanged(position)
                        // 刷新已选择数量
                        val bookList = fragment.viewModel.bookList
                        val selectedSize = bookList.size
                        // Each book's selection state is refreshed with updateBookSelectState
                        // before isChecked is read. The posted pair is the checked count against
                        // the full list size: with five books of which two are checked, Pair(2, 5)
                        // is posted.
                        val selectedChildCount = bookList.count {
                            it.updateBookSelectState()
                            it.isChecked
                        }
                        LiveEventBus
                            .get("action_current_item_selected_info")
                            .post(
                                ValuePair(selectedChildCount, selectedSize)
                            )
                    }

                    R.id.id_btn_clear_target_book -> {
                        book.targetImportBook = null
                        adapter.notifyItemChanged(position)
                    }

                    else -> {
                        // If the book already has a target import book, its id is handed to the
                        // sheet builder; otherwise the builder gets no book id. Either way the
                        // sheet searches the LOCAL source and is shown on the fragment's parent
                        // manager.
                        val searchSheetBuilder = if (book.targetImportBook == null) {
                            BookSearchSheetFragment.Builder()
                        } else {
                            BookSearchSheetFragment.Builder().also {
                                it.bookId = book.targetImportBook!!.id
                            }
                        }
                        searchSheetBuilder.setSource(BookSearchOptions.Source.LOCAL)
                        searchSheetBuilder.show(fragment.parentFragmentManager)
                    }
                }
            }

            else -> {
                // Any kind other than KIND_BOOK_LIST_ITEM_CHILD lands here and expects a
                // NotesFragment target. Clicks on views other than the note and chapter ids do
                // nothing.
                val fragment = target as NotesFragment
                val entity = adapter.getItem(position) as MultiItemEntity
                when (view.id) {
                    // Only items of type 2 react to a note click; other item types are ignored.
                    fragment.noteListAdapter.noteClickViewId -> {
                        // 根据当前是否是多选模式,处理用户的点击
                        if (entity.itemType == 2) {
                            val noteWithChapter = (adapter.getItem(position) as NoteWithChapterPinned)
                            val mNote = noteWithChapter.note
                            if (fragment.parentViewModel.isEditMode) {
                                // 编辑模式下, 更新笔记是否被选择的状态
                                mNote?.apply {
                                    isChecked = !isChecked
                                    adapter.notifyItemChanged(position)
                                }

                                // 记录选择的笔记
                                val viewModel = fragment.viewModel
                                // The selected ids are rebuilt from the viewmodel's whole
                                // noteWithChapterList rather than from the adapter, skipping
                                // entries with no note. noteIds is replaced, not appended to, on
                                // each toggle.
                                val selectedNoteIds = viewModel.noteWithChapterList
                                    .filter { it.note != null }
                                    .map { it.note!! }
                                    .filter { it.isChecked }
                                    .map { it.id }
                                    .toList()

                                viewModel.noteIds = selectedNoteIds
                            } else {
                                // 可以被点击到的肯定是笔记
                                val mNoteList = adapter.data.filter {
                                    (it as NoteWithChapterPinned).itemType == 2
                                }.map {
                                    (it as NoteWithChapterPinned).note!!
                                }
                                // The viewer gets the ids of every note in the adapter, in display
                                // order, plus the tapped note's index in that list. For example,
                                // with notes A, B and C shown and B tapped, index 1 is passed.
                                val mCurrentNoteIndex = mNoteList.indexOf(mNote)
                                val noteIds = mNoteList.map { it.id }
                                NoteViewActivity.start(
                                    fragment.context,
                                    noteIds,
                                    mCurrentNoteIndex
                                )
                            }
                        }
                    }

                    fragment.noteListAdapter.chapterClickViewId -> {
                        // 打开笔记编辑页并带上所点击的章节
                        if (entity.itemType == 1) {
                            val mChapter = (adapter.getItem(position) as NoteWithChapterPinned).chapter
                            mChapter?.let {
                                // Only type 1 items open the editor. A chapter whose id is
                                // Long.MAX_VALUE is passed as -1L, and any other chapter id is
                                // passed unchanged, together with the id of the viewmodel's
                                // current book.
                                NoteEditActivity.start(
                                    fragment.context,
                                    fragment.viewModel.currentBook().id,
                                    chapterId = if (it.id == Long.MAX_VALUE) -1L else it.id
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // kind is not consulted here, so target must be an OpenSourceLibraryActivity.
        val activity = target as OpenSourceLibraryActivity
        // 这里使用一个最笨的方式,通过点击的位置来判断用户点击了那个开源库,获取对应的网址然后使用浏览器打开
        val library = adapter.getItem(position) as Library
        val context = activity.context
        val url = library.url
        BrowserLauncher.openUrl(context, url)
    }

    companion object {
        /**
         * Only kinds 0 and 4 are named. Every other value takes the else branch of run and of
         * onItemChildClick.
         */
        private const val KIND_CHAPTER_SAVE = 0
        private const val KIND_BOOK_LIST_ITEM_CHILD = 4
    }
}
