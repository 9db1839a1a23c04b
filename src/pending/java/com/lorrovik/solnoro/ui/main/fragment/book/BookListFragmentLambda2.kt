/*
 * Acts as one three-argument callback whose behaviour is chosen by caseIndex. Case 0 and the
 * default branch draw a book list inside an animated-visibility scope for the author or press
 * fragment, and case 1 handles a confirmed choice from the default fragment's bottom sheet. The
 * constructor values mean different things in each case, so fragment and lazyState must match the
 * chosen case or the casts throw. The drawing cases read the list UI state from the fragment's
 * view model and pass it to easing, together with a remembered content lambda and callback. Case 1
 * shows a Toast when nothing can be selected, passes the values to the view model, and then hides
 * the sheet.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ComposeCallbackLambda
import com.lorrovik.solnoro.ui.compose.components.ComposeSwitchLambda
import com.lorrovik.solnoro.ui.compose.components.easing
import com.lorrovik.solnoro.viewmodel.book.BookStatusUpdateSuspendLambda
import kotlin.Function3 as ThreeArgFunction
import app.label.SqlUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.support.v4.media.session.AppUtils
import app.network2.StringResources

/**
 * Holds what all three cases need; lazyState is a LazyListState in the drawing cases and a
 * SheetState in case 1.
 */
class BookListFragmentLambda2(
    val fragment: Fragment,
    val coroutineScope: CoroutineScope,
    val lazyState: Any?,
    val caseIndex: Int,
) : ThreeArgFunction<Any?, Any?, Any?, Any> {
    /**
     * p1, p2 and p3 change meaning per case: in the drawing cases they are the scope and the
     * composer, and in case 1 they are the chosen values. The method always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            0 -> {
                val authorFragment = fragment as AuthorBookListFragment
                val listState = lazyState as LazyListState
                val composer = p2 as Composer
                // A local extension, so that the Box content runs with the AnimatedVisibilityScope
                // as its receiver; it runs only through the with call below.
                fun AnimatedVisibilityScope.animatedContentScope() {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        val content = rememberComposableLambda(
                            -800820572,
                            true,
                            ComposeCallbackLambda(21, authorFragment)
                        )
                        val state = authorFragment.viewModel.bookListState.bookListUiState
                        // Keyed on the fragment, the scope and the list state, so the callback
                        // object is rebuilt only when one of them changes between recompositions.
                        val listCallback = remember(
                            authorFragment,
                            coroutineScope,
                            listState
                        ) { ComposeSwitchLambda(authorFragment, coroutineScope, listState, 13) }
                        easing(null,
                            content,
                            state,
                            listCallback,
                            composer,
                            48)
                    }
                }
                with(p1 as AnimatedVisibilityScope) { animatedContentScope() }
            }

            1 -> {
                val defaultFragment = fragment as DefaultBookListFragment
                val sheetState = lazyState as SheetState
                // In this case the parameters are the chosen values, not Compose arguments, and k
                // may be null.
                val i = p1 as Int
                val j = p2 as Long
                val k = p3 as Int?
                val (groups, books) = defaultFragment.viewModel.bookListState.books.partition { it is Group }
                // This only warns and never returns early. With groups but no books the group
                // notice shows, with neither the empty-list notice shows, and the update below
                // still runs with an empty list.
                if (groups.isNotEmpty()) {
                    if (books.isEmpty()) {
                        android.widget.Toast.makeText(
                            defaultFragment.context ?: AppUtils.appContext,
                            StringResources.getString(R.string.tips_group_no_have_book),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (books.isEmpty()) {
                    android.widget.Toast.makeText(
                        defaultFragment.context ?: AppUtils.appContext,
                        StringResources.getString(R.string.book_list_empty_notice),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // k goes through a float division, so k = 35 becomes 3.5F and a null k becomes 0F.
                val viewModel = defaultFragment.viewModel
                // Apply the chosen values to the selected books
                viewModel.search(
                    StringResources.getString(R.string.memo_search_book_query_hint),
                    BookStatusUpdateSuspendLambda(
                        viewModel,
                        books.map { it as Book },
                        i,
                        j,
                        (k ?: 0) / 10F,
                        null
                    ),
                )

                // The sheet is hidden only after the update has been handed to the view model;
                // BookListErrorHandler runs when the hide job ends, whether it finished or was
                // cancelled.
                coroutineScope.launch {
                    sheetState.hide()
                }.invokeOnCompletion(
                    BookListErrorHandler(
                        sheetState,
                        defaultFragment,
                        2
                    )
                )
            }

            else -> {
                // Works like case 0 but reads its state from pressBookListViewModel. Any caseIndex
                // other than 0 or 1 ends up here, so it needs a PressBookListFragment.
                val pressFragment = fragment as PressBookListFragment
                val listState = lazyState as LazyListState
                val composer = p2 as Composer
                fun AnimatedVisibilityScope.animatedContentScope() {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        val content = rememberComposableLambda(
                            -1700565721,
                            true,
                            ComposeCallbackLambda(23, pressFragment)
                        )
                        val state = pressFragment.pressBookListViewModel.bookListState.bookListUiState
                        val listCallback = remember(
                            pressFragment,
                            coroutineScope,
                            listState
                        ) { ComposeSwitchLambda(pressFragment, coroutineScope, listState, 15) }
                        easing(null,
                            content,
                            state,
                            listCallback,
                            composer,
                            48)
                    }
                }
                with(p1 as AnimatedVisibilityScope) { animatedContentScope() }
            }
        }
        return Unit
    }
}
