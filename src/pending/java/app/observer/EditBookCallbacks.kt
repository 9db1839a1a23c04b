package app.observer

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Zzzzzzz_2
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.model.vo.AlphabetAuthors
import com.lorrovik.common.model.vo.AlphabetConfig
import com.lorrovik.solnoro.ui.book.author.AuthorEditActivity
import com.lorrovik.solnoro.ui.book.author.AuthorItem
import com.lorrovik.solnoro.ui.book.author.AuthorManagementActivity
import com.lorrovik.solnoro.ui.book.author.AuthorManagementHeader
import com.lorrovik.solnoro.ui.book.press.PressEditActivity
import com.lorrovik.solnoro.ui.book.press.PressItem
import com.lorrovik.solnoro.ui.book.press.PressManagementActivity
import com.lorrovik.solnoro.ui.book.press.PressManagementHeader
import com.lorrovik.solnoro.ui.compose.model.EmptyMessage
import com.lorrovik.solnoro.viewmodel.author.AuthorsSuccess
import com.lorrovik.solnoro.viewmodel.press.PressListSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each handler reads capture0, capture1 and activityRef as different types, so a field set for one
 * handler makes any other handler throw ClassCastException.
 */
class EditBookCallbacks(
    @JvmField val capture0: Any,
    @JvmField val capture1: Any,
    @JvmField val activityRef: Any,
    @JvmField val switchIndex: Int,
) : Function1<Any, Any> {

    // Scrolls the press list to the section of the tapped index letter.
    private fun onGroupSelected(index: Any): Any {
        val activity = capture0 as PressManagementActivity
        val scope = capture1 as CoroutineScope
        val listState = activityRef as LazyListState
        val targetIndex = index as Int
        // This cast assumes the list has loaded; any other state throws ClassCastException.
        val displayData = (activity.uiState.currentState() as PressListSuccess).sections
        // targetIndex must be within firstLetters, or the lookup throws IndexOutOfBoundsException.
        val position = activity.viewModel.locatePressSection(
            activity.uiState.firstLetters[targetIndex],
            displayData
        )
        // scrollToItem is a suspend function, so it runs in a coroutine instead of on the caller's
        // frame.
        scope.launch {
            listState.scrollToItem(position)
        }
        return Unit
    }

    // Builds the press list: one header per letter section followed by its presses.
    @OptIn(ExperimentalFoundationApi::class)
    private fun onGroupSubmitted(authorNameList: Any): Any {
        @Suppress("UNCHECKED_CAST")
        val data = capture0 as List<AlphabetConfig>
        val activity = capture1 as PressManagementActivity
        val context = activityRef as Context
        (authorNameList as LazyListScope).run {
            for (alphabetAuthor in data) {
                // Every section adds its own sticky header item ahead of its presses.
                stickyHeader {
                    PressManagementHeader(
                        alphabet = alphabetAuthor.letter
                    )
                }
                // Lazy list keys must be unique across the whole list, so a press id repeated in
                // two sections throws at layout.
                alphabetAuthor.pressList.let { authors ->
                    items(
                        count = authors.size,
                        key = { index ->
                            authors[index].id
                        },
                        contentType = { index ->
                            authors[index].javaClass
                        },
                        itemContent = { index ->
                            val author = authors[index]
                            PressItem(
                                authors[index].name,
                                authors[index].articleCount,
                                onLongClicked = { activity.viewModel.showDeletePressDialog(index) },
                                onCardClicked = {
                                    val id = author.id
                                    activity.startActivity(
                                        Intent(context, PressEditActivity::class.java).apply {
                                            // The editor opens the press whose id is passed under
                                            // PRESS_ID.
                                            putExtra(PressEditActivity.PRESS_ID, id)
                                        }
                                    )
                                })
                        }
                    )
                }
            }
        }
        return Unit
    }

    // Handles the press edit menu: 0 opens the editor, 1 shows the empty message, 2 runs on the lifecycle scope.
    private fun onPressDetailAction(userInput: Any): Any {
        val activity = capture0 as PressEditActivity
        val scope = capture1 as CoroutineScope
        val sheetState = activityRef as Zzzzzzz_2
        val option = userInput as Int
        // Options other than 0, 1 and 2 run no action, but the sheet is still dismissed below.
        if (option != 0) {
            if (option != 1) {
                if (option == 2) {
                    // Deletion runs on the activity's lifecycle scope, so it is cancelled when the
                    // activity is destroyed.
                    activity.lifecycleScope.launch {
                        activity.deletePress()
                    }
                }
            } else {
                activity.viewModel.editState.emptyDialog.value = EmptyMessage()
            }
        } else {
            // Null passes no launch options.
            activity.editLauncher.launch(activity.viewModel.editState.currentPress(), null)
        }
        // The sheet is dismissed in its own coroutine for every option, without waiting for the
        // deletion to finish.
        scope.launch {
            activity.dismissMenuSheet(sheetState)
        }
        return Unit
    }

    // Scrolls the author list to the section of the tapped index letter.
    private fun onAuthorLetterSelected(index: Any): Any {
        val activity = capture0 as AuthorManagementActivity
        val scope = capture1 as CoroutineScope
        val listState = activityRef as LazyListState
        val targetIndex = index as Int
        // As with presses, this cast throws unless the authors have loaded.
        val displayData = (activity.uiState.currentState() as AuthorsSuccess).sections
        // targetIndex must be within firstLetters, or the lookup throws IndexOutOfBoundsException.
        val position = activity.viewModel.locateAuthorSection(
            activity.uiState.firstLetters[targetIndex],
            displayData
        )
        scope.launch {
            listState.scrollToItem(position)
        }
        return Unit
    }

    // Builds the author list: one header per letter section followed by its authors.
    @OptIn(ExperimentalFoundationApi::class)
    private fun onAuthorListContent(listScope: Any): Any {
        @Suppress("UNCHECKED_CAST")
        val data = capture0 as List<AlphabetAuthors>
        val activity = capture1 as AuthorManagementActivity
        val context = activityRef as Context
        (listScope as LazyListScope).run {
            for (alphabetAuthor in data) {
                stickyHeader {
                    AuthorManagementHeader(
                        alphabet = alphabetAuthor.letter
                    )
                }
                // Author ids must be unique across all sections, because they are the lazy list
                // keys.
                alphabetAuthor.authors.let { authors ->
                    items(
                        count = authors.size,
                        key = { index ->
                            authors[index].id
                        },
                        contentType = { index ->
                            authors[index].javaClass
                        },
                        itemContent = { index ->
                            val author = authors[index]
                            AuthorItem(
                                authors[index].name,
                                authors[index].articleCount,
                                onLongClicked = { activity.viewModel.showDeleteAuthorDialog(index) },
                                onCardClicked = {
                                    val id = author.id
                                    activity.startActivity(
                                        Intent(context, AuthorEditActivity::class.java).apply {
                                            // The editor opens the author whose id is passed under
                                            // AUTHOR_ID.
                                            putExtra(AuthorEditActivity.AUTHOR_ID, id)
                                        }
                                    )
                                })
                        }
                    )
                }
            }
        }
        return Unit
    }

    // Handles the author edit menu: 0 opens the editor, 1 shows the empty message, 2 runs on the lifecycle scope.
    private fun onAuthorDetailAction(userInput: Any): Any {
        val activity = capture0 as AuthorEditActivity
        val scope = capture1 as CoroutineScope
        val sheetState = activityRef as Zzzzzzz_2
        val option = userInput as Int
        // Options other than 0, 1 and 2 run no action, but the sheet is still dismissed below.
        if (option != 0) {
            if (option != 1) {
                if (option == 2) {
                    // Deletion is cancelled along with the activity's lifecycle scope.
                    activity.lifecycleScope.launch {
                        activity.deleteAuthor()
                    }
                }
            } else {
                activity.viewModel.editState.emptyDialog.value = EmptyMessage()
            }
        } else {
            activity.editLauncher.launch(activity.viewModel.editState.currentAuthor(), null)
        }
        // Dismissal does not wait for the deletion coroutine to finish.
        scope.launch {
            activity.dismissMenuSheet(sheetState)
        }
        return Unit
    }
}
