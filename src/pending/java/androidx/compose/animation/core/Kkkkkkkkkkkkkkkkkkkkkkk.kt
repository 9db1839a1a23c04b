/*
 * Packs one of three fixed sets of captured values into a single Function1, so one class can serve
 * as three different callbacks. Each constructor stores its values in captureA, captureB and
 * captureC, along with the scope. It records which set it was given in branch. invoke then reads
 * branch, casts the captures back to the types that constructor took, and runs the matching body
 * on its argument.
 */
package androidx.compose.animation.core

import androidx.compose.material3.Zzzzzzz_2
import androidx.compose.runtime.MutableState
import com.lorrovik.common.model.vo.Bookshelf
import com.lorrovik.solnoro.ui.main.fragment.book.BookListErrorHandler
import com.lorrovik.solnoro.ui.main.fragment.book.BottomSheetExpandCoroutine
import com.lorrovik.solnoro.ui.main.fragment.book.DefaultBookListFragment
import com.lorrovik.solnoro.viewmodel.book.BookListRefreshLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.network2.StringResources
import sh.calvin.reorderable.Wwwwwwwwwwwwwwwwwwwwwww
import app.show.ShowGroupBooks

/**
 * Callback shared by three call sites: the constructor used sets [branch], which picks the body
 * that [invoke] runs on the captured values.
 */
class Kkkkkkkkkkkkkkkkkkkkkkk : Function1<Any?, Any?> {
    @JvmField
    val scope: CoroutineScope

    /**
     * Set to 0, 1 or 2 by the constructor. invoke casts the captures according to this value, so
     * it must always match the types that constructor stored.
     */
    @JvmField
    val branch: Int

    /**
     * What each capture slot holds depends on branch. For example, in branch 2 the callback is in
     * captureB and the first state is in captureA.
     */
    @JvmField
    val captureA: Any?

    @JvmField
    val captureB: Any?

    @JvmField
    val captureC: Any?

    constructor(
        state: MutableState,
        owner: Kkkkkkkkkkkkkkkkkkkkk_2,
        ref: kotlin.jvm.internal.Wwwwwwwwwww_2,
        scope: CoroutineScope,
    ) {
        this.branch = 0
        this.captureA = state
        this.captureB = owner
        this.captureC = ref
        this.scope = scope
    }

    constructor(
        fragment: DefaultBookListFragment,
        group: ShowGroupBooks,
        scope: CoroutineScope,
        sheetState: Zzzzzzz_2,
    ) {
        this.branch = 1
        this.captureA = fragment
        this.captureB = group
        this.scope = scope
        this.captureC = sheetState
    }

    constructor(
        callback: kotlin.jvm.functions.Function0<Any?>,
        firstState: MutableState,
        secondState: MutableState,
        scope: CoroutineScope,
    ) {
        // Branch 2 stores the callback in captureB, not captureA. The else body of invoke reads it
        // back from captureB.
        this.branch = 2
        this.captureB = callback
        this.captureA = firstState
        this.captureC = secondState
        this.scope = scope
    }

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                // p1 must be a Long here or the cast throws. The result of the delegated call is
                // returned unchanged.
                val captureA: MutableState = captureA as MutableState
                val captureB: Kkkkkkkkkkkkkkkkkkkkk_2 = captureB as Kkkkkkkkkkkkkkkkkkkkk_2
                val captureC: kotlin.jvm.internal.Wwwwwwwwwww_2 = captureC as kotlin.jvm.internal.Wwwwwwwwwww_2
                return Kkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(captureA, captureB, captureC, scope, p1 as Long)
            }
            1 -> {
                val fragment = captureA as DefaultBookListFragment
                val group = captureB as ShowGroupBooks
                val sheetState = captureC as Zzzzzzz_2

                // The argument must be a Bookshelf. Its id, together with the group's bookIds,
                // goes into the refresh lambda that is handed to search.
                val isPublic = p1 as Bookshelf
                val viewModel = fragment.viewModel
                viewModel.search(
                    StringResources.getString(2131888389),
                    BookListRefreshLambda(
                        viewModel,
                        group.bookIds,
                        isPublic.id,
                        null,
                    ),
                )
                // Groups are reloaded after the search has been started and before the sheet
                // coroutine is launched.
                fragment.viewModel.reloadGroups()
                // The coroutine runs on the captured scope with the sheet state. The handler
                // attached with invokeOnCompletion gets the same sheet state and the fragment, and
                // it runs when the job ends, whether it completes, fails or is cancelled.
                scope.launch(block = BottomSheetExpandCoroutine(sheetState, null)).invokeOnCompletion(
                    BookListErrorHandler(
                        sheetState,
                        fragment,
                        3,
                    ),
                )
                // Branch 1 returns Unit at once, whatever the launched job later does.
                return Unit
            }
            else -> {
                // Any branch value other than 0 or 1 lands here. The callback is not called; it is
                // only passed into the returned object together with both states and the scope.
                val callback: kotlin.jvm.functions.Function0<Any?> = captureB as kotlin.jvm.functions.Function0<Any?>
                val firstState: MutableState = captureA as MutableState
                val secondState: MutableState = captureC as MutableState
                return Wwwwwwwwwwwwwwwwwwwwwww(
                    callback,
                    firstState,
                    secondState,
                    scope,
                )
            }
        }
    }
}
