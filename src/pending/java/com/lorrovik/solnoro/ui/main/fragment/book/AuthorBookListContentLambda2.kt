/*
 * Draws the content area of an author screen in Compose, showing the author's sections when
 * variant is 0 and the author's books otherwise. Each invoke reads the current state from the
 * fragment's view model and follows a fixed decision path. A Success with items goes to the
 * fragment's grid or list composable, and an empty Success goes to a search-empty or empty view.
 * Loading shows a loading view and Error shows an error view. The list state, flags, four item
 * handlers and context are captured once at construction and passed unchanged to whichever
 * composable runs, and every branch opens and closes its own replace groups in strict nesting
 * order.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import action.ContextAction
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.service.work.ContextActions
import com.lorrovik.solnoro.viewmodel.book.AuthorBookListViewModel
import kotlin.Function0 as Action
import functions.ItemHandler
import kotlin.Function3 as ThreeArgFunction
import kotlin.Unit
import app.network2.StringResources
import util.ComposeErrors
import widget.MaterialStateDrawer

/**
 * Holds everything the content needs so the composer can invoke the same object repeatedly; only
 * mode, the composer and the change flags differ from call to call.
 */
class AuthorBookListContentLambda2(
    @JvmField val fragment: AuthorBookListFragment,
    @JvmField val listState: LazyListState,
    @JvmField val gridFlags: Int,
    @JvmField val firstHandler: ItemHandler,
    @JvmField val secondHandler: ItemHandler,
    @JvmField val thirdHandler: ItemHandler,
    @JvmField val fourthHandler: ItemHandler,
    @JvmField val listFlags: Int,
    @JvmField val context: Context,
    // 0 renders the author's sections, any other value renders the author's books
    @JvmField val variant: Int,
) : ThreeArgFunction<Any, Any, Any, Any> {

    /**
     * mode and changed must be Int and composer a Wwwwwwwwwwwwwwwwwwwwww; anything else fails with
     * ClassCastException before anything is drawn. The result is always Unit.
     */
    override fun invoke(mode: Any, composer: Any, changed: Any): Any {
        val variant = this.variant
        val modeValue = mode as Int
        val composerValue = composer as Composer
        // flags starts as the caller's change information and is widened below before the skip
        // decision is made.
        var flags = changed as Int
        when (variant) {
            0 -> {
                // When bits 2 and 4 are both clear the caller gave no answer about mode, so the
                // composer is asked and the result is recorded: 4 if mode differs from the last
                // composition, 2 if it matches. Example: changed = 0 with mode unchanged gives
                // flags = 2.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composerValue as Composer)
                            .changed(modeValue)) 4 else 2
                }
                // Masking with 0x13 keeps bits 1, 2 and 16, and only the exact result 16 + 2 = 18
                // counts as unchanged. Traced: flags 2 gives 2 and 0x13 = 2, so parametersChanged
                // is true; changed = 16 with an unchanged mode becomes 18, so parametersChanged is
                // false.
                val parametersChanged = (flags and 0x13) != 18
                val skipFlag = flags and 1
                val composerImpl = composerValue as Composer
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, so the
                // composer keeps its earlier output instead of running the body.
                if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
                    val fragment = this.fragment
                    // The state is read from sectionListState on every execution, so the branch
                    // chosen follows whatever value it holds at that moment.
                    val value = fragment.viewModel.uiState.sectionListState.value
                    if (value is AuthorBookListViewModel.AuthorSectionListState.Success) {
                        // Each state gets its own replace group with a distinct key, and the group
                        // is closed before leaving the branch; dropping or reordering an end call
                        // leaves the composer's groups unbalanced.
                        composerImpl.startReplaceGroup(15666790)
                        val value1 = fragment.viewModel.uiState.sectionListState.value
                        val sections = (value1 as AuthorBookListViewModel.AuthorSectionListState.Success).sections
                        // An empty section list is not drawn as an empty grid or list; it falls
                        // through to the else branch, where the query decides which message
                        // appears.
                        if (!sections.isEmpty()) {
                            composerImpl.startReplaceGroup(15904746)
                            val listState = this.listState
                            val firstHandler = this.firstHandler
                            val secondHandler = this.secondHandler
                            val thirdHandler = this.thirdHandler
                            val fourthHandler = this.fourthHandler
                            // mode 1 shows the grid layout, any other mode the list layout
                            if (modeValue == 1) {
                                composerImpl.startReplaceGroup(15957477)
                                // The grid receives gridFlags and the list receives listFlags, but
                                // both get the same listState object and the same four handlers.
                                fragment.SectionGrid(gridFlags, 0, listState, composerValue, sections,
                                        firstHandler, secondHandler, thirdHandler, fourthHandler)
                                composerImpl.endReplaceGroup()
                            } else {
                                composerImpl.startReplaceGroup(16636935)
                                fragment.SectionList(listFlags, 384, listState, composerValue, sections,
                                        firstHandler, secondHandler, thirdHandler, fourthHandler)
                                composerImpl.endReplaceGroup()
                            }
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(17411997)
                            // A query containing any non-whitespace character shows
                            // searchEmptyView with that query; a blank or whitespace-only query
                            // shows the generic empty tip instead.
                            if (!fragment.viewModel.uiState.query.isBlank()) {
                                composerImpl.startReplaceGroup(17468200)
                                MaterialStateDrawer.searchEmptyView(0, composerValue, fragment.viewModel.uiState.query)
                                composerImpl.endReplaceGroup()
                            } else {
                                composerImpl.startReplaceGroup(17616597)
                                val emptyTip = StringResources.stringResource(composerValue, R.string.hint_search_local_empty_tip)
                                val context = this.context
                                val contextChanged = composerImpl.changedInstance(context)
                                // rememberedValue returns what this slot stored in the previous
                                // composition. A new ContextActions is built only when the context
                                // instance changed or nothing was stored yet (Composer.Empty), so
                                // later passes hand the same action object to emptyView.
                                var action = composerImpl.rememberedValue()
                                if (contextChanged || action === androidx.compose.runtime.Composer.Empty) {
                                    action = ContextActions(context, 2)
                                    composerImpl.updateRememberedValue(action)
                                }
                                // The remembered object is cast to a no-argument function
                                // returning Unit and passed to emptyView together with the
                                // resolved tip string.
                                MaterialStateDrawer.emptyView(0, emptyTip, action as Action<Unit>, composerValue, 0, 1)
                                composerImpl.endReplaceGroup()
                            }
                            composerImpl.endReplaceGroup()
                        }
                        composerImpl.endReplaceGroup()
                    } else if (value is AuthorBookListViewModel.AuthorSectionListState.Loading) {
                        composerImpl.startReplaceGroup(18317383)
                        // The loading label is resolved through the composer from
                        // core_cancel_list_loading on each execution of this branch.
                        MaterialStateDrawer.loadingView(0, 0, composerValue,
                                StringResources.stringResource(composerValue, R.string.core_cancel_list_loading))
                        composerImpl.endReplaceGroup()
                    } else {
                        // Success, Loading and Error are the only handled states; any other value
                        // throws the exception built by noMatchingBranch, and no replace group is
                        // opened for it.
                        if (value !is AuthorBookListViewModel.AuthorSectionListState.Error) {
                            throw ComposeErrors.noMatchingBranch(composerImpl, -276593502, false)
                        }
                        composerImpl.startReplaceGroup(18534600)
                        // Only the Error's message reaches errorView.
                        MaterialStateDrawer.errorView(value.message, composerValue, 0)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The book branch repeats the section branch's flag widening and skip test, so
                // both variants skip under the same conditions only while the two copies match.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composerValue as Composer)
                            .changed(modeValue)) 4 else 2
                }
                val parametersChanged = (flags and 0x13) != 18
                val skipFlag = flags and 1
                val composerImpl = composerValue as Composer
                if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
                    val fragment = this.fragment
                    // Here the Success value from this single read is used directly, so the books
                    // come from the same state object that chose the branch.
                    val value = fragment.viewModel.uiState.bookListState.value
                    if (value is AuthorBookListViewModel.AuthorBookListState.Success) {
                        composerImpl.startReplaceGroup(-513747582)
                        val success = value
                        if (!success.books.isEmpty()) {
                            composerImpl.startReplaceGroup(-513697889)
                            val listState = this.listState
                            val firstHandler = this.firstHandler
                            val secondHandler = this.secondHandler
                            val thirdHandler = this.thirdHandler
                            val fourthHandler = this.fourthHandler
                            // mode 1 shows the grid layout, any other mode the list layout
                            if (modeValue == 1) {
                                composerImpl.startReplaceGroup(-513644693)
                                val books = success.books
                                fragment.BookGrid(gridFlags, 0, listState, composerValue, books,
                                        firstHandler, secondHandler, thirdHandler, fourthHandler)
                                composerImpl.endReplaceGroup()
                            } else {
                                composerImpl.startReplaceGroup(-512940931)
                                val books = success.books
                                fragment.BookList(listFlags, 384, listState, composerValue, books,
                                        firstHandler, secondHandler, thirdHandler, fourthHandler)
                                composerImpl.endReplaceGroup()
                            }
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(-512219561)
                            // The test is written the other way round from the section branch,
                            // with the blank case first, but each query leads to the same kind of
                            // view in both branches.
                            if (fragment.viewModel.uiState.query.isBlank()) {
                                composerImpl.startReplaceGroup(-512152756)
                                val emptyTip = StringResources.stringResource(composerValue, R.string.hint_search_local_empty_tip)
                                val context = this.context
                                val contextChanged = composerImpl.changedInstance(context)
                                var action = composerImpl.rememberedValue()
                                // This uses the same remember pattern as the section branch, but
                                // the stored object is a ContextAction built with 9 instead of a
                                // ContextActions built with 2.
                                if (contextChanged || action === androidx.compose.runtime.Composer.Empty) {
                                    action = ContextAction(context, 9)
                                    composerImpl.updateRememberedValue(action)
                                }
                                MaterialStateDrawer.emptyView(0, emptyTip, action as Action<Unit>, composerValue, 0, 1)
                                composerImpl.endReplaceGroup()
                            } else {
                                composerImpl.startReplaceGroup(-511599809)
                                MaterialStateDrawer.searchEmptyView(0, composerValue, fragment.viewModel.uiState.query)
                                composerImpl.endReplaceGroup()
                            }
                            composerImpl.endReplaceGroup()
                        }
                        composerImpl.endReplaceGroup()
                    } else if (value is AuthorBookListViewModel.AuthorBookListState.Loading) {
                        composerImpl.startReplaceGroup(-511324002)
                        MaterialStateDrawer.loadingView(0, 0, composerValue,
                                StringResources.stringResource(composerValue, R.string.core_cancel_list_loading))
                        composerImpl.endReplaceGroup()
                    } else {
                        if (value !is AuthorBookListViewModel.AuthorBookListState.Error) {
                            // Any book state outside Success, Loading and Error ends the call with
                            // the exception from noMatchingBranch.
                            throw ComposeErrors.noMatchingBranch(composerImpl, -1402049650, false)
                        }
                        composerImpl.startReplaceGroup(-511113729)
                        MaterialStateDrawer.errorView(value.message, composerValue, 0)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
