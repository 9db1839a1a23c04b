package app.ui.lambda

import android.view.View
import androidx.compose.foundation.QQOOOOOOO_2
import app.chapter2.BatchAddChapterPresenter
import app.collection.edit.ActivityHolder
import app.collection.edit.CollectionEditCallback as EditCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.FixedTypeItem
import com.lorrovik.common.model.vo.SelectableTextItem
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity
import com.lorrovik.solnoro.ui.chapter.activity.BatchAddChapterActivity
import com.lorrovik.solnoro.ui.common.fragment.book_search.BookSearchSourceSelectorFragment
import com.lorrovik.solnoro.ui.common.fragment.book_search.OnBookSearchSourceChangeCallback
import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity
import kotlin.collections.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import io.reactivex.functions.Action as BookMoveCallback
import io.reactivex.functions.Function as ValueFunction
import com.chad.library.adapter.base.BaseQuickAdapter

// Members of SourceSelectorCallback that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object SourceSelectorCallbackUnused {
            2, 9 -> {
                (this.target as Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2).invoke(p0)
            }

            3, 4, 5, 7, 8 -> {
                (this.target as EditCallback).invoke(p0)
            }

        }
    }

    override fun apply(p0: Any): Any? {
        return when (caseId) {
            11 -> {
                (this.target as QQOOOOOOO_2).invoke(p0)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        with(target as BookSearchSourceSelectorFragment) {
            // Assumes the adapter is never null and that its rows line up one to one with
            // sourceListLazy, so position also indexes that list.
            val checkedItem = adapter!!.data[position]
            // Clicking the fixed tips row changes nothing.
            if (checkedItem is FixedTypeItem) {
                return
            }
            sourceListLazy.value.onEachIndexed { index, item ->
                if (item is SelectableTextItem) {
                    // Only the clicked row stays checked.
                    item.checked = index == position
                    if (item.checked) {
                        // 保存搜索源
                        val oldSearchSource = component.sharedPreferences.getInt("currBookSearchSource", 0)
                        // The source is saved, and a search re-run, only when the choice actually
                        // changes.
                        if (oldSearchSource != item.position) {
                            component.setBookSearchSource(item.position)
                            // The host activity is asked before the parent fragment.
                            val callback = if (activity != null && activity is OnBookSearchSourceChangeCallback) {
                                activity as OnBookSearchSourceChangeCallback
                            } else if (parentFragment != null && parentFragment is OnBookSearchSourceChangeCallback) {
                                parentFragment as OnBookSearchSourceChangeCallback
                            } else {
                                null
                            }
                            // 切换搜索源时重新搜索，并刷新界面
                            callback?.let {
                                // Any callback found here must be BookAddContainerActivity, or the
                                // cast throws.
                                it as BookAddContainerActivity
                                // A blank keyword only switches the source, with no search.
                                if (it.viewModel.keyword.isNotBlank()) {
                                    it.performSearch(it.viewModel.keyword)
                                }
                            }
                        }
                    }
                }
            }
            // Two rows change check state, so the whole list is redrawn.
            adapter.notifyDataSetChanged()
        }
    }

    override fun run() {
        when (caseId) {
            1 -> {
                with(target as BatchAddChapterPresenter) {
                    // With no contract set, nothing is posted and the screen stays open.
                    contract?.let {
                        // 发送章节变更事件
                        with(it as BatchAddChapterActivity) {
                            // The event and toast come before closing the screen.
                            LiveEventBus.get<String>("action_chapter_changed").post("BatchAddChapterActivity")
                            toastIfNotBlank(getString(R.string.tip_increase_chapter_success))
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            }

            else -> {
                with(target as ActivityHolder) {
                    // With no contract set, the collection is not reloaded.
                    contract?.let { handler ->
                        handler as EditCollectionActivity
                        handler.reloadCollection()
                    }
                }
            }
        }
    }
}
