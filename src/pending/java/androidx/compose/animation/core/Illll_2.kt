/*
 * Implements a single function object that dispatches on an integer case to one of 29 small
 * callbacks, each bound to the object held in captured. Every case casts captured and the argument
 * to the types that case expects, then either updates state on that object or forwards to it.
 * Cases 0 to 5 adjust values on runtime and text objects. Cases 6 onwards feed presenter view
 * models, refresh views and adapters, reset selector state or start screens. Most cases return
 * Unit; cases 0, 1, 3, 6, 10, 19 and 24 return a computed value instead.
 */
package androidx.compose.animation.core

import android.app.Activity
import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.common.model.vo.BookInfo
import com.lorrovik.common.model.vo.BookItem
import com.lorrovik.common.model.vo.FilterOption
import com.lorrovik.common.model.vo.ParentChapter
import com.lorrovik.web.repository.WebBookRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.book.BookPresenter
import com.lorrovik.solnoro.mvp.presenter.data.export.BookExportPresenter
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter
import com.lorrovik.solnoro.mvp.presenter.note.EditNotePresenter
import com.lorrovik.solnoro.mvp.presenter.note.NotePresenter
import com.lorrovik.solnoro.mvp.presenter.widget.WidgetPresenter
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment
import com.lorrovik.solnoro.ui.chapter.adapter.ChapterSyncSelectAdapter
import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterRemoteSyncFragment
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.common.widget.AttachImagesView
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.view.item.NoteImportTypeItemView
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicListActivity
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity
import com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActivity
import com.lorrovik.solnoro.ui.main.adapter.book.CollectionBookListAdapter
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterPresenter
import chapter.ChapterSyncPresenter
import com.lorrovik.solnoro.mvp.presenter.data.DataPresenter
import layer.LayerConfig
import mosaic.CoverEntity
import com.lorrovik.data.repository.SyncStatus
import sync.SyncPresenter
import app.util8.ImageUtils
import webbook.WebBookEntry

import java.io.File
import java.util.ArrayList

/**
 * Function object whose behaviour is chosen by [caseIndex]; [captured] is the object
 * the selected callback works on.
 */
class Illll_2(
    val caseIndex: Int,
    val captured: Any?,
) : (Any?) -> Any? {
    /**
     * A captured object or argument of the wrong type fails its cast with ClassCastException
     * before the case does anything, so the caseIndex chosen at construction must match the
     * objects passed in.
     */
    override fun invoke(p1: Any?): Any? {
        // Only values 0 to 28 have their own branch; any other index, including a negative one,
        // falls through to the final else branch.
        return when (caseIndex) {
            0 -> {
                // The result of this case is the IIl_2 built from the captured animation.
                val animation = captured as Illlllll_2
                val scope = p1 as androidx.compose.runtime.Kkkkkkkkkkkkkkkkkkk_2?
                IIl_2(animation)
            }
            1 -> {
                val state = captured as androidx.compose.foundation.QQOOOOOOO_2
                val delta = p1 as Float
                // The target position is the stored integer, plus the new delta, plus the fraction
                // left over from the previous call, so sub-pixel movement builds up across calls
                // instead of being lost.
                val absolute = state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.intValue + delta + state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // The upper bound is read from a second integer state; the lower bound is always
                // 0.
                val newValue = absolute.coerceIn(0.0f, state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.intValue.toFloat())
                val changed = absolute != newValue
                val valueState = state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // Worked example: stored 10, leftover 0.3, delta 2.4, bound 100 gives absolute
                // 12.7, consumed 2.7, then 3 is added (stored 13) and the new leftover is -0.3;
                // the delta 2.4 is returned.
                val consumed = newValue - valueState.intValue
                // With bound 12 instead, absolute 12.7 is clamped to 12, consumed is 2.0, stored
                // becomes 12, the leftover is 0, and 2.0 is returned because clamping took place.
                val wholePixels = Math.round(consumed)
                valueState.intValue = valueState.intValue + wholePixels
                // The leftover always lies within half a pixel of zero, because Math.round picked
                // the nearest whole value.
                state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = consumed - wholePixels
                // Only the clamped amount is reported as consumed once the bounds are hit.
                if (changed) consumed else delta
            }
            2 -> {
                (captured as androidx.compose.foundation.text.Il_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((p1 as Illlllllllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                Unit
            }
            3 -> {
                // Applies a replacement text to the node, either updating an existing substitution
                // or creating one with its own layout cache, and then returns true.
                val node = captured as androidx.compose.foundation.text.modifiers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val updatedText = p1 as Illllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                // When IIllllll is null, the else branch builds the substitution and its layout
                // cache; when it is set, the existing objects are updated in place.
                val substitution = node.IIllllll
                if (substitution != null) {
                    // If the same text arrives again, no field is touched, but the three node
                    // calls after this block still run.
                    if (updatedText != substitution.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                        substitution.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = updatedText
                        // A substitution whose layout cache is null only records the new text.
                        val layoutCache = substitution.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        if (layoutCache != null) {
                            val style = node.Illllllllllll
                            val fontResolver = node.Illlllllllll
                            val overflow = node.Illlllllll
                            val softWrap = node.Illllllll
                            val maxLines = node.Illlllll
                            val minLines = node.Illllll
                            val placeholders: List<Nothing> = emptyList()
                            layoutCache.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = updatedText
                            // The new style is compared with the cached one before the cache field
                            // is overwritten, because the comparison needs the old value.
                            val sameStyle = style.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(layoutCache.Wwwwwwwwwwwwwwwwwwwwwwww)
                            layoutCache.Wwwwwwwwwwwwwwwwwwwwwwww = style
                            if (!sameStyle) {
                                // When the style differs, the packed long is shifted left by 2,
                                // and two cached references and two int fields are reset to null
                                // and -1.
                                layoutCache.Wwwwwwwwwwwwwwwwww = layoutCache.Wwwwwwwwwwwwwwwwww shl 2
                                layoutCache.Wwwwwwwwwwwwwwwwwwwwwww = null
                                layoutCache.Wwwwwwwwwwwwwwwwwwwww = null
                                layoutCache.Wwwwwwwwwwwwwwwwwww = -1
                                layoutCache.Wwwwwwwwwwwwwwwwwwww = -1
                            }
                            layoutCache.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = fontResolver
                            layoutCache.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = overflow
                            layoutCache.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = softWrap
                            layoutCache.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = maxLines
                            layoutCache.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = minLines
                            layoutCache.Wwwwwwwwwwwwwwwwwwwwwwwwwwww = placeholders
                            // After the parameters are copied, the packed long is always shifted
                            // left by 2 and given the low bits 2. The same null and -1 reset is
                            // then repeated, whether or not the style changed.
                            layoutCache.Wwwwwwwwwwwwwwwwww = (layoutCache.Wwwwwwwwwwwwwwwwww shl 2) or 2L
                            layoutCache.Wwwwwwwwwwwwwwwwwwwwwww = null
                            layoutCache.Wwwwwwwwwwwwwwwwwwwww = null
                            layoutCache.Wwwwwwwwwwwwwwwwwww = -1
                            layoutCache.Wwwwwwwwwwwwwwwwwwww = -1
                        }
                    }
                } else {
                    // The substitution is built from the node's original text and the updated
                    // text, so both stay reachable.
                    val originalText = node.Illlllllllllllll
                    val newSubstitution = androidx.compose.foundation.text.modifiers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                        originalText,
                        updatedText,
                    )
                    val style = node.Illllllllllll
                    val fontResolver = node.Illlllllllll
                    val overflow = node.Illlllllll
                    val softWrap = node.Illllllll
                    val maxLines = node.Illlllll
                    val minLines = node.Illllll
                    val placeholders: List<Nothing> = emptyList()
                    val layoutCache = Kkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                        updatedText,
                        style,
                        fontResolver,
                        overflow,
                        softWrap,
                        maxLines,
                        minLines,
                        placeholders,
                    )
                    // The cache gets its value from the node's Xxxxxxxxx() before it is attached
                    // to the substitution and stored on the node.
                    layoutCache.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(node.Xxxxxxxxx().Wwwwwwwwwwwwwwwwwwwwwwwww)
                    newSubstitution.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = layoutCache
                    node.IIllllll = newSubstitution
                }
                // Both paths meet here, so these three node calls run whether the substitution was
                // updated, left unchanged or newly created.
                androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(node).Kkkkkkkkkkk()
                androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(node).Kkkkkkkkkkkkk()
                androidx.compose.ui.node.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(node)
                true
            }
            4 -> {
                val target = captured as androidx.compose.runtime.Kkkkkkkkkkkkkkkkkkkkkkkkkk_2
                val flow: kotlinx.coroutines.flow.Kkkkkkkkkkkkkkkkk_2 = androidx.compose.runtime.O0000000000_2.Wwwwwwwwww
                // The argument is handed to the captured target unchanged and the case returns
                // Unit.
                target.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(p1)
                Unit
            }
            5 -> {
                val config = captured as LayerConfig
                val layerScope = p1 as androidx.compose.ui.graphics.Kkkkkkkkkk_2
                // The three layer properties are set in a fixed order: the boolean flag first,
                // then the outline shape, then the layer value.
                layerScope.Wwwwwwwwwwwwwwwww(true)
                layerScope.O00000000(
                    config.outline.shape,
                )
                layerScope.Illlllllllllllll(
                    config.layerValue,
                )
                Unit
            }
            6 -> {
                val bookOrder = captured as WebBookRepository.BookOrder
                val entry = p1 as WebBookEntry
                // A key missing from orderMap yields 0L, so such entries compare equal to each
                // other and to any entry stored with 0.
                bookOrder.orderMap[entry.bookKey] ?: 0L
            }
            7 -> {
                val presenter = captured as BookPresenter
                val message = (p1 as Throwable).message
                // A Throwable with a null message is ignored silently, and nothing is shown when
                // the view is null.
                if (message != null) {
                    presenter.view?.showMessage(
                        "出错了：$message",
                    )
                }
                Unit
            }
            8 -> {
                val presenter = captured as ChapterSyncPresenter
                val parentChapters = p1 as List<*>
                val viewModel = presenter.viewModel
                // This unchecked cast requires the list to be an ArrayList; any other List
                // implementation throws here.
                val newChapters = parentChapters as ArrayList<MultiItemEntity>
                val chapterList = viewModel.chapterList
                // The old entities are read from chapterList, so this copying has to finish before
                // the list is cleared below. The nested loops match chapters by id, and within
                // each matched pair they match sub-items by id.
                for (oldEntity in chapterList) {
                    if (oldEntity is ParentChapter) {
                        for (newEntity in newChapters) {
                            if (newEntity is ParentChapter) {
                                // Carry the expanded and checked states over to the reloaded chapters.
                                if (newEntity.chapter.id == oldEntity.chapter.id) {
                                    newEntity.isExpanded = oldEntity.isExpanded
                                    newEntity.chapter.isChecked = oldEntity.chapter.isChecked
                                    for (oldSubItem in oldEntity.subItems) {
                                        for (newSubItem in newEntity.subItems) {
                                            if (oldSubItem.id == newSubItem.id) {
                                                newSubItem.isChecked = oldSubItem.isChecked
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The list instance held by the view model is kept and refilled rather than
                // replaced, so code holding a reference to it sees the new chapters.
                chapterList.clear()
                chapterList.addAll(newChapters)
                // The same list instance is posted back to the LiveData. Assigning value requires
                // the main thread.
                viewModel.chapterListLiveData.value = chapterList
                Unit
            }
            9 -> {
                val presenter = captured as ChapterPresenter
                val chapters = p1 as List<Nothing>
                val viewModel = presenter.viewModel
                val list = viewModel.chapters
                // The contents are replaced in place, so the view model's list keeps its identity
                // before it is republished below.
                list.clear()
                list.addAll(chapters)
                viewModel.chaptersLiveData.value = list
                Unit
            }
            10 -> BookExportPresenter.SearchHelper.handleBookList(
                captured as BookExportPresenter,
                p1 as String,
            )
            11 -> {
                val presenter = captured as DataPresenter
                val message = (p1 as Throwable).message
                if (message != null) {
                    presenter.view?.showMessage(
                        "出错了：$message",
                    )
                }
                Unit
            }
            12 -> {
                val presenter = captured as StatisticsPresenter
                val options = p1 as List<FilterOption>
                // items and selectorItems are both cleared and refilled from the same options in
                // the same order, so position i in one list matches position i in the other.
                val viewModel = presenter.getViewModel()
                val items = viewModel.items
                items.clear()
                items.addAll(options)
                val selectorItems = viewModel.selectorItems
                selectorItems.clear()
                // selectedItems is not reset, so the previous selection is passed to the view
                // alongside the new selector entries.
                selectorItems.addAll(options.map { it.toSelectorItem() })
                presenter.view?.showSelectors(
                    presenter.getViewModel().selectorItems,
                    presenter.getViewModel().selectedItems,
                    null,
                )
                Unit
            }
            13 -> {
                // Any failure, whatever the Throwable, leads to the same onLoadFailed call;
                // nothing is called when the view is null.
                val presenter = captured as NotePresenter
                val error = p1 as Throwable?
                presenter.view?.onLoadFailed()
                Unit
            }
            14 -> {
                val presenter = captured as EditNotePresenter
                val book = p1 as BookItem
                // The book is stored before the note's bookId is set from it, and the view is then
                // shown the stored book.
                presenter.viewModel.book = book
                val viewModel = presenter.viewModel
                viewModel.note.bookId = book.id
                presenter.view?.showBook(
                    viewModel.book,
                )
                Unit
            }
            15 -> {
                val presenter = captured as SyncPresenter
                val error = p1 as Throwable
                // A Throwable whose message is null is shown by its string form instead. This case
                // calls the view without a null
                // check.
                presenter.view.showSyncError(
                    error.message ?: error.toString(),
                )
                val viewModel = presenter.getViewModel()
                // The FAILED status is set after the error has been shown, and it is set even if
                // the message is empty.
                viewModel.syncStatus = SyncStatus.FAILED
                Unit
            }
            16 -> {
                // The widget is refreshed whatever book id arrives, including null.
                val presenter = captured as WidgetPresenter
                val bookId = p1 as Int?
                presenter.view?.refreshWidget()
                Unit
            }
            17 -> {
                val activity = captured as NoteWidgetSettingActivity
                val keyword = p1 as String
                // Only the keyword is stored; this case starts no search or reload.
                activity.viewModel.keyword = keyword
                Unit
            }
            18 -> {
                val activity = captured as EditOrAddBookActivity
                val book = p1 as BookInfo
                val viewModel = activity.viewModel
                // The LiveData value and the plain book field are both set before updateBookViews
                // runs, so either source gives the new book.
                viewModel.bookLiveData.value = book
                viewModel.book = book
                activity.updateBookViews()
                Unit
            }
            19 -> {
                val fragment: SimpleFragment = captured as ImageParseFragment
                val path = p1 as String
                // The builder is created from the fragment's mContext. The output file is made
                // from the builder's value and a suffix taken from the source path, and the result
                // of the final call on the source and output file is returned.
                val builder = yt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(fragment.mContext)
                val compressor = builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                val source = yt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(path)
                val suffix: String = yt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.SINGLE.extSuffix(source)
                val outputFile: File = compressor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                    suffix,
                )
                yt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                    source,
                    outputFile,
                ).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            }
            20 -> {
                // The list argument is not read; the adapter is notified first, and then the empty
                // view is set with a fixed drawable and text.
                val fragment = captured as ChapterRemoteSyncFragment
                val list = p1 as List<*>?
                fragment.adapter.notifyDataSetChanged()
                val adapter: ChapterSyncSelectAdapter = fragment.adapter
                fragment.showEmptyView(
                    adapter,
                    com.lorrovik.common.R.drawable.non_book_content,
                    fragment.getString(R.string.sync_note_from_remote),
                )
                Unit
            }
            21 -> {
                val view = captured as AttachImagesView
                val images = p1 as List<*>
                // The view is hidden when the list is empty and shown otherwise, and its adapter
                // is notified in both cases.
                if (images.isEmpty()) {
                    view.setVisibility(View.GONE)
                } else {
                    view.setVisibility(View.VISIBLE)
                }
                view.imagesAdapter.notifyDataSetChanged()
                Unit
            }
            22 -> {
                val activity = captured as BookBatchExportActivity
                val books = p1 as List<*>
                // An empty list shows the choose-all text; otherwise the count is shown, so three
                // books give "3 本".
                if (books.isEmpty()) {
                    activity.getBinding().tvSelectedCount.text = activity.getString(R.string.text_choose_all)
                } else {
                    activity.getBinding().tvSelectedCount.text = "${books.size} 本"
                }
                Unit
            }
            23 -> {
                val activity = captured as NoteBatchExportActivity
                val dialog = p1 as ItemSelectorDialog
                // The search and selection state is reset only when isConfirmed is false, so a
                // confirmed selection survives.
                if (!activity.isConfirmed) {
                    activity.getViewModel().searchKeyword = ""
                    activity.getViewModel().isSearching = false
                    activity.getViewModel().selectedPositions = IntArray(0)
                }
                Unit
            }
            // Forwards to NoteImportTypeItemView.selectLayout and returns its result.
            24 -> NoteImportTypeItemView.selectLayout(
                captured as NoteImportTypeItemView,
                p1 as com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwwwww_2,
            )
            25 -> {
                val activity: Activity = captured as CoverMosaicListActivity
                val entity = p1 as CoverEntity
                val images = ImageUtils.toImageList(entity.cover)
                // The preview images are posted on the "preview_images" event with start index 0,
                // and the preview activity is started afterwards.
                val observable: Observable<Pair<Int, List<*>>> = LiveEventBus.get("preview_images")
                observable.post(Pair(0, images))
                activity.startActivity(
                    Intent(
                        activity,
                        ImageViewActivity::class.java,
                    ),
                )
                // overridePendingTransition has to follow startActivity so that the custom
                // animations apply to that transition.
                activity.overridePendingTransition(
                    com.chad.library.R.anim.common_shared_view_anim_in,
                    com.chad.library.R.anim.common_shared_view_anim_out,
                )
                Unit
            }
            26 -> {
                // The argument must be a Boolean, or the cast throws before the callback runs. Its
                // value is not used, and the callback's result is discarded.
                val callback = captured as () -> Any?
                p1 as Boolean
                callback.invoke()
                Unit
            }
            27 -> {
                // The list argument is not read; the adapter is notified, and then the empty view
                // is set with the collection drawable and tip text.
                val activity = captured as BooksOfCollectionActivity
                val list = p1 as List<*>?
                activity.adapter.notifyDataSetChanged()
                val adapter: CollectionBookListAdapter = activity.adapter
                activity.setEmptyView(
                    adapter,
                    com.lorrovik.common.R.drawable.sticker_book,
                    activity.getString(R.string.collection_non_book_tip),
                )
                Unit
            }
            28 -> {
                val activity = captured as NoteReviewSettingActivity
                val dialog = p1 as BookSelectorDialog
                // The keyword, search mode and selected books are reset only when isBookConfirmed
                // is false. selectedBooks is cleared in place rather than replaced.
                if (!activity.isBookConfirmed) {
                    val viewModel = activity.viewModel
                    viewModel.bookKeyword = ""
                    viewModel.isSearchMode = false
                    viewModel.selectedBooks.clear()
                }
                Unit
            }
            else -> {
                // The note manager is opened for the given note id with false as its third
                // argument.
                val activity = captured as RelatedNoteListActivity
                val noteId = p1 as Long
                NoteManagerActivity.start(activity, noteId, false)
                Unit
            }
        }
    }
}
