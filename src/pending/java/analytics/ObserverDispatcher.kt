/*
 * Routes each value that a LiveData-style observer receives to one target, with the branch chosen
 * by an integer kind that is fixed when the object is built. Each branch casts both the stored
 * target and the incoming value to the types that kind expects. Where a branch gets a Triple, Pair
 * or Quad, it unpacks the parts into separate arguments. The caller must pair each kind with a
 * matching target, because a mismatch only shows up as a ClassCastException when onChanged runs.
 */
package analytics

import action.TextChangeAction
import androidx.lifecycle.Observer
import callback.PairCallback
import com.lorrovik.common.model.dto.api.ApiImportRequestFailure
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.solnoro.mvp.presenter.book.EditCollectionBookHandler
import com.lorrovik.solnoro.mvp.presenter.book.PresenterDependencyHolder
import com.lorrovik.solnoro.mvp.presenter.data.BookSelectCallback
import com.lorrovik.solnoro.mvp.presenter.data.FileImportHandler
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookBottomSheetViewModel
import com.lorrovik.solnoro.ui.compose.components.ComposeCallbackLambda
import com.lorrovik.solnoro.ui.data.activity.AddBookFunction
import com.lorrovik.solnoro.ui.data.activity.AddRequestFailureFunction
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicListActionLambda
import com.lorrovik.solnoro.ui.main.activity.book.BookListUpdater
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActionHandler
import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionBooksCallback
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewSetupAction
import com.lorrovik.solnoro.ui.note.fragment.NoteViewFragmentLambda
import com.lorrovik.solnoro.ui.note.fragment.NoteViewLambda
import com.lorrovik.solnoro.ui.note.fragment.RelevantListActions
import com.lorrovik.solnoro.viewmodel.main.home.ActionInvoker
import app.observer2.ImportBookListRequest
import reading2.BookSource
import com.tencent.cos.xml.transfer.TransferState
import app.util6.Quad
import java.io.File

/**
 * Observer that forwards each change to one of several targets, chosen by [kind].
 */
class ObserverDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : Observer<Any?> {
    /**
     * The suppression covers the casts to function types in kinds 7 and 13, whose parameter types
     * are erased at runtime, so a lambda of the wrong shape is not detected by the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Both casts run again on every change, since nothing about the target is cached.
        when (kind) {
            // Kind 0 stores the value unchanged, so a null value is stored as null.
            0 -> (target as MutableHolder).value = value
            // This builds a copy of uiState that differs only in quickChangeSourceEnabled and
            // assigns it back, and a null value fails the cast to Boolean.
            1 -> { val f = target as BookBottomSheetViewModel; f.uiState = f.uiState.copy(quickChangeSourceEnabled = value as Boolean) }
            2 -> (target as AddRequestFailureFunction).invoke(value as ApiImportRequestFailure)
            3 -> (target as AddBookFunction).invoke(value as Book)
            // The value is cast only as a type check and then dropped, since the action takes no
            // argument; kinds 8, 15, 19, 20 and 21 do the same.
            4 -> { val f = target as NoteReviewSetupAction; value as String?; f.invoke() }
            5 -> {
                val f = target as BookListUpdater
                val triple = value as Triple<*, *, *>
                // Reading the count through Number accepts any boxed numeric type, so a Long 3L
                // becomes the Int 3.
                val count = (triple.first as Number).toInt()
                val items = triple.second as List<*>
                val bookSource = triple.third as BookSource
                f.invoke(count, items, bookSource)
            }
            6 -> {
                val g = target as PresenterDependencyHolder
                // The Quad's first part is a pair of (selectMode, groupId), the second is
                // (keyword, selectedBookIds), the third is (source, filterType) and the fourth is
                // sortType.
                val quad = value as Quad<*, *, *, *>
                val selectMode = (quad.first as Pair<*, *>).first as Boolean
                val groupId = ((quad.first as Pair<*, *>).second as Number).toLong()
                val keyword = (quad.second as Pair<*, *>).first as String
                val selectedBookIds = (quad.second as Pair<*, *>).second as List<*>
                val bookSource = (quad.third as Pair<*, *>).first as BookSource
                val filterType = ((quad.third as Pair<*, *>).second as Number).toInt()
                val sortType = (quad.fourth as Number).toInt()
                val presenter = g.dependency
                val state = presenter.searchState
                // Every search field is assigned before the branch below runs.
                state.selectMode = selectMode
                if (selectMode && selectedBookIds.isNotEmpty()) {
                    selectedBookIds.toMutableList()
                }
                state.groupId = groupId
                state.keyword = keyword
                state.filterType = filterType
                state.source = bookSource
                state.sortType = sortType
                // A blank keyword only searches when the source is local
                if (keyword.isBlank() && state.source != BookSource.LOCAL) {
                    presenter.onBlankKeyword()
                } else {
                    // The source and keyword passed here are the values just written from the
                    // Quad, so an empty keyword with a LOCAL source still reaches search.
                    presenter.search(filterType, state.source, state.keyword)
                }
            }
            7 -> (target as (Book) -> Unit).invoke(value as Book)
            8 -> { val f = target as ActionInvoker; value as String?; f.invoke() }
            9 -> (target as EditCollectionBookHandler).invoke(value as CollectionBook)
            10 -> (target as EditCollectionBooksCallback).invoke(value as CollectionBook)
            11 -> (target as BooksOfCollectionActionHandler).invoke(value as Long)
            // Kind 12 expects Unit or null as the value and calls the action with no argument.
            12 -> { val f = target as CoverMosaicListActionLambda; value as Unit?; f.invoke() }
            13 -> {
                // The value returned by the function is ignored.
                val f = target as (Long, Int, TransferState?, String?) -> Any?
                val quad = value as Quad<*, *, *, *>
                // The id and position are read through Number, so an Int 5 becomes the Long 5L.
                val id = (quad.first as Number).toLong()
                val position = (quad.second as Number).toInt()
                // The transfer state and the text may both be null.
                val state = quad.third as TransferState?
                val text = quad.fourth as String?
                f.invoke(id, position, state, text)
            }
            // The two parts of the pair reach the callback without any cast of their own.
            14 -> { val f = target as PairCallback; val pair = value as Pair<*, *>; f.invoke(pair.first, pair.second) }
            15 -> { val f = target as TextChangeAction; value as String?; f.invoke() }
            16 -> { val f = target as ComposeCallbackLambda; val pair = value as Pair<*, *>; f.invoke(pair.first, pair.second) }
            17 -> (target as BookSelectCallback).invoke(value as ImportBookListRequest)
            // A null value fails this cast, the same as in kinds 83 to 99, whose casts are also
            // non-null.
            18 -> (target as FileImportHandler).invoke(value as File)
            19 -> { val f = target as NoteReviewSetupAction; value as String?; f.invoke() }
            20 -> { val f = target as NoteViewFragmentLambda; value as String?; f.invoke() }
            21 -> { val f = target as ActionInvoker; value as String?; f.invoke() }
            // Kinds 22 to 28, and any kind not listed, all cast the target to NoteViewLambda and
            // pass the value as an Int.
            22 -> (target as NoteViewLambda).invoke(value as Int)
            23 -> (target as NoteViewLambda).invoke(value as Int)
            24 -> (target as NoteViewLambda).invoke(value as Int)
            25 -> (target as NoteViewLambda).invoke(value as Int)
            26 -> { val f = target as RelevantListActions; val pair = value as Pair<*, *>; f.invoke(pair.first, pair.second) }
            27 -> (target as NoteViewLambda).invoke(value as Int)
            28 -> (target as NoteViewLambda).invoke(value as Int)
            else -> (target as NoteViewLambda).invoke(value as Int)
        }
    }
}
