/*
 * Forwards callbacks from several adapter and listener interfaces to one target object, casting
 * that target to the concrete screen class each callback expects. The cast happens on every call,
 * so the target must match the callback that is invoked, or a ClassCastException is thrown. The
 * type field affects only item clicks: 4 adds books to a collection, and any other value opens a
 * chapter's note list. No other state is held beyond the two constructor values.
 */
package androidx.core.view

import android.net.Uri
import android.view.View
import android.widget.Toast
import appcontext.ApplicationContextProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Collection
import com.lorrovik.common.model.vo.ExpandableChapter
import com.lorrovik.solnoro.ui.design.mosaic.util.BitmapUtils
import com.lorrovik.common.utils.extensions.saveBitmap
import com.lorrovik.solnoro.mvp.presenter.book.BookPresenter
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity
import com.lorrovik.solnoro.ui.main.sheet.PickCollectionSheetFragment
import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity
import com.lorrovik.solnoro.ui.note.fragment.ChapterFragment
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity
import export.ExportFileEntry
import functions.Combiner
import java.io.File
import lambda.SuspendTwoArgFunction
import listener.BottomViewsListener
import result.OnUriSelectedListener
import toast.SafeToast
import uri.UriUtils

/**
 * 将多个监听接口的回调分发给target处理，type用于区分Item点击事件的处理方
 */
class Kkkkkkkkkkkkkkkkk_2(val type: Int, val target: Any) :
    BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener,
    OnUriSelectedListener<Uri?>,
    BottomViewsListener,
    Combiner<Any, Any, ExportFileEntry> {

    /**
     * 选中uri的回调，将uri对应的文件交给NoteReviewSettingActivity处理
     */
    override fun onUriSelected(uri: Uri?) {
        val activity = target as NoteReviewSettingActivity
        // A null uri, or one whose file path cannot be resolved, is ignored without feedback.
        if (uri != null) {
            val path = UriUtils.getPath(activity, uri)
            if (path != null) {
                val file = File(path)
                // The selected file is the source, and the destination is a new png image file
                // created from the activity's context.
                activity.saveBitmap(
                    file,
                    BitmapUtils.createImageFile(activity.context, extension = "png"),
                    null,
                    null
                )
            }
        }
    }

    /**
     * Item中的子View点击，处理已选择图书Item中的移除事件
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dialog = target as BookSelectorDialog
        // The position indexes the clicked adapter's data, so the book is taken from there rather
        // than from the dialog's lists.
        val book = adapter.data[position] as Book
        dialog.selectedBooks.remove(book)
        // The same list is assigned back so that observers of the live data see the removal.
        dialog.selectedBooksLiveData.value = dialog.selectedBooks
        // The row is looked up in dialog.books so that the matching item in bookAdapter can be
        // unchecked and redrawn.
        val index = dialog.books.indexOf(book)
        book.isChecked = false
        dialog.bookAdapter.notifyItemChanged(index)
        // This runs last, after the selection list, the live data and the checkbox state all
        // reflect the removal.
        dialog.onSelectedBooksChanged()
    }

    /**
     * Item点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            // 添加到收藏集
            4 -> {
                val fragment = target as PickCollectionSheetFragment
                val collection = adapter.data[position] as Collection
                // With no book ids selected, a short toast is shown instead of calling the
                // presenter; it falls back to the application context when the fragment has none.
                if (fragment.viewModel.bookIds.isEmpty()) {
                    val message = fragment.getString(2131887464)
                    SafeToast.makeText(
                        fragment.context ?: ApplicationContextProvider.getApplicationContext(),
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    (fragment.presenter as BookPresenter).addBooksToCollection(
                        fragment.viewModel.bookIds,
                        collection
                    )
                }
            }
            // 笔记>点击Item跳转对应章节的笔记列表
            else -> {
                // This local value shadows the target property with its ChapterFragment cast.
                val target = target as ChapterFragment
                // Rows may hold either an ExpandableChapter wrapper or a plain Chapter; any other
                // item gives null, and the click does nothing.
                val chapter = if (adapter.data[position] is ExpandableChapter) {
                    (adapter.data[position] as ExpandableChapter).chapter
                } else if (adapter.data[position] is Chapter) {
                    adapter.data[position] as Chapter
                } else {
                    null
                }
                chapter?.let {
                    NoteListOfChapterActivity.start(
                        context = target.requireContext(),
                        bookId = target.viewModel.bookId,
                        chapterName = chapter.title,
                        chapterId = chapter.id
                    )
                }
            }
        }
    }

    /**
     * 隐藏底部的视图
     */
    override fun hideBottomViews() {
        val activity = target as HeatChartSettingActivity
        // GONE also removes the views from layout, so the space they used is freed.
        activity.binding.bottomBar.visibility = View.GONE
        activity.binding.bottomBarDivider.visibility = View.GONE
        activity.binding.bottomBarButton.visibility = View.GONE
    }

    /**
     * 将调用转发给target
     */
    override fun combine(p0: Any, p1: Any): ExportFileEntry {
        // The target's result is cast to ExportFileEntry, so any other return type throws here.
        return (target as SuspendTwoArgFunction<Any, Any, Any>).invoke(p0, p1) as ExportFileEntry
    }

}
