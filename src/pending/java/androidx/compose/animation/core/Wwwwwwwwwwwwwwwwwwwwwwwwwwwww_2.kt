/*
 * Packs a branch selector and two untyped arguments into one no-argument function object, so that
 * many small callbacks can share a single class. Calling invoke picks a branch by arity, casts
 * firstArg and secondArg to the types that branch expects, and runs its code. Branches return Unit
 * or a computed value, such as an Int, a Boolean or a Float. Nothing is cached between calls, so
 * each call recasts the arguments and rereads any state behind them.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.O000000000_2
import androidx.compose.runtime.IIlll_2
import androidx.lifecycle.viewModelScope
import atomic.AtomicCounter
import com.lorrovik.common.model.vo.Author
import com.lorrovik.common.model.vo.BookData
import com.lorrovik.common.model.vo.BookEntry
import com.lorrovik.common.model.vo.Press
import com.lorrovik.solnoro.ui.main.fragment.book.AuthorBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.book.DefaultBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.book.PressBookListFragment
import com.lorrovik.solnoro.viewmodel.book.AuthorActionCoroutine
import com.lorrovik.solnoro.ui.read_calendar.BookActionCoroutine
import com.lorrovik.solnoro.viewmodel.book.BookListStatus
import com.lorrovik.solnoro.viewmodel.book.PressActionCoroutine
import kotlin.math.roundToInt
import res.ResourceStrings
import support.ContentKey
import support.ContentValue
import support.CountedReference
import kotlinx.coroutines.launch

class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
    @JvmField val arity: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : () -> Any {

    /**
     * The two arguments are stored swapped: first becomes secondArg and second becomes firstArg,
     * paired with arity 12 so that branch 12 reads them in that order.
     */
    constructor(first: Any?, second: sh.calvin.reorderable.Kkkkkkkkkkkkkkkkkkkkk_2?) : this(12, second, first)

    /**
     * Each branch casts its arguments without checks, so a mismatched pair throws
     * ClassCastException; any arity not listed, including negatives, falls into the else branch.
     */
    override fun invoke(): Any = when (arity) {
        // Hands secondArg, which may be null, to the channel-side object and returns Unit.
        0 -> {
            val constraints = firstArg as kotlinx.coroutines.channels.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            constraints.Wwwwwwwwwwwwwwwwwwwwwwwwww(secondArg)
            Unit
        }
        1 -> {
            val offsetVertical = firstArg as androidx.compose.foundation.Wwwwww_2
            val inner = secondArg as androidx.compose.ui.node.Kkkkkkkkkk_2
            // Recomputes the stored field from the inner node's current layout direction on every
            // call, replacing the earlier value.
            offsetVertical.O00000000 = offsetVertical.IIlll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(inner.Illlllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwww(), inner.layoutDirection, inner)
            Unit
        }
        2 -> {
            val direction = secondArg as O000000000_2
            androidx.compose.ui.node.Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(direction).O000000
            direction.IIll.intValue
            // The result is this value times about one third, rounded to the nearest Int; for
            // example 10 gives 3.33, which rounds to 3.
            val density = direction.IIl.intValue
            (0.33333334f * density).roundToInt()
        }
        3 -> {
            val observerState = firstArg as androidx.compose.runtime.State
            val state = secondArg as androidx.compose.foundation.lazy.grid.Kkkkkkkkkkkkkkkkkkkkkkkkkk_2
            val value = observerState.value as androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwwwwwww_2
            // The sync flag is derived from the state and the observed value before both are
            // passed on, so it reflects the value read just above.
            val needsSync = androidx.compose.foundation.lazy.layout.Illlllllll_2(state.Wwwwwwwwwwwwwwwwwwwwwwww(), value)
            androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwwwww(state, value, needsSync)
        }
        4 -> {
            val key = firstArg as ContentKey
            val value = secondArg as ContentValue
            // Returns whatever this call produces for the key and value, with an extra argument in
            // between.
            androidx.compose.foundation.lazy.layout.Illlllllllll_2(key, kotlin.collections.Wwww_2.Illlllllllllll(), value)
        }
        5 -> {
            val constraints = firstArg as CountedReference
            val action = secondArg as IIlll_2
            // The action runs only while the counter reads exactly zero; any other count skips it.
            if ((constraints.counter as AtomicCounter).get() == 0) action.invoke()
            Unit
        }
        6 -> {
            val safe0 = firstArg as androidx.collection.Kkkkkkkkkkk_2
            val outList = secondArg as androidx.compose.runtime.Wwwwwwwwwwwwwwww_2
            val keys = safe0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val states = safe0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            // Walks the control bytes group by group and passes on every occupied slot.
            if (states.size - 2 >= 0) {
                var h = 0
                while (true) {
                    val exists = states[h]
                    // The mask has the high bit of every byte set, so the test is true unless all
                    // eight bytes in the group are marked empty or deleted.
                    val notFull = ((exists.inv() shl 7) and exists and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L
                    if (notFull) {
                        // Gives 8 for every group except the last; when h is the last index, h
                        // minus that index is 0, its inverse is -1, and the shift yields 1, so
                        // only 7 bytes are read.
                        val emptyCount = 8 - ((h - (states.size - 2)).inv() ushr 31)
                        var i1 = 0
                        var en = exists
                        while (i1 < emptyCount) {
                            // A byte below 128 has its high bit clear, which marks an occupied
                            // slot; in group h=2 at byte i1=3 the key comes from index 19.
                            if ((en and 255L) < 128L) outList.Wwwwwwww(keys[(h shl 3) + i1])
                            en = en shr 8
                            i1++
                        }
                        // A count other than 8 means the last group was just read, so the walk
                        // stops.
                        if (emptyCount != 8) break
                    }
                    if (h == states.size - 2) break
                    h++
                }
            }
            Unit
        }
        7 -> {
            val gridFragment = firstArg as AuthorBookListFragment
            val author = secondArg as Author
            val viewModel = gridFragment.getViewModel()
            // The job runs in viewModelScope, so it is cancelled when the view model is cleared.
            viewModel.viewModelScope.launch(block = AuthorActionCoroutine(viewModel, author, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            Unit
        }
        8 -> {
            val favFragment = firstArg as DefaultBookListFragment
            val favThumbnail = secondArg as BookEntry?
            val topViewModel = favFragment.getViewModel()
            // The forced flag is read before the action is built and passed into it.
            val simpleLabel = favFragment.getViewModel().uiState.isForced()
            topViewModel.runWithLoading(ResourceStrings.getString(2131887530), BookActionCoroutine(topViewModel, favThumbnail, simpleLabel, null))
            // The status is reset to NONE as soon as runWithLoading returns, and the same happens
            // in the next branch.
            favFragment.getViewModel().uiState.entryStatus.value = BookListStatus.NONE
            Unit
        }
        9 -> {
            val favFragment = firstArg as DefaultBookListFragment
            val bookData = secondArg as BookData
            val tagSymbol = favFragment.getViewModel()
            val needForce = favFragment.getViewModel().uiState.isForced()
            tagSymbol.runWithLoading(ResourceStrings.getString(2131887530), BookActionCoroutine(tagSymbol, bookData, needForce, null))
            favFragment.getViewModel().uiState.bookStatus.value = BookListStatus.NONE
            Unit
        }
        10 -> {
            val gridFragment = firstArg as PressBookListFragment
            val press = secondArg as Press
            val viewModel = gridFragment.getViewModel()
            // Works like branch 7, but starts the press action instead of the author action.
            viewModel.viewModelScope.launch(block = PressActionCoroutine(viewModel, press, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            Unit
        }
        11 -> {
            val context = firstArg as sh.calvin.reorderable.Wwwwwwwwwwwww_2
            val fileHead = secondArg as () -> Any?
            context.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww()
            // The callback runs only after the context call above it has returned.
            fileHead.invoke()
            Unit
        }
        12 -> {
            val value = (firstArg as sh.calvin.reorderable.Kkkkkkkkkkkkkkkkkkkkk_2).Wwwwwwwwwwwwwwwwwwwwwwwww.value
            // Returns true when secondArg equals the current value, compared with equals.
            secondArg == value
        }
        else -> {
            val maxValue = firstArg as androidx.compose.runtime.MutableState
            val currentValue = secondArg as androidx.compose.runtime.MutableState
            ((maxValue.value as () -> Any?).invoke() as Number).toFloat() / ((currentValue.value as Number).toFloat() / 1000f)
        }
    }
}
