package com.lorrovik.solnoro.ui.book.bottom_sheet

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import reading2.BookSource

/**
 * The book search sheet (attachSearchContent shows it over the host's content): a search field, the results of
 * the view model's search, and the pick. A single pick, or the confirmed picks of a multiple selection, go out as
 * the sheet's selection events, which are posted to the asking screens ("action_search_book_single_selected" /
 * "action_search_book_multiple_selected" with the request's tag, the books and the source, as the search screen
 * posts them); toasts show their text. [onViewsReady] gets the sheet's state once it is shown; [onRequestHide]
 * closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetPresenter(
    viewModel: BookBottomSheetViewModel,
    hostState: SearchSheetHostState,
    onRequestHide: () -> Unit,
    onViewsReady: (Any, Any?) -> Unit,
) {
    val activity = LocalContext.current as Activity
    val view = LocalView.current
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val state = viewModel.uiState.value
    val args = state.args

    LaunchedEffect(sheetState) {
        onViewsReady(sheetState, view)
        // A search the sheet opens with: its keyword, or the local books.
        if (state.query.isNotBlank() || args.bookSearchType == BookSource.LOCAL) viewModel.search(activity)
    }
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { action ->
            when (action) {
                is SingleSelected -> {
                    LiveEventBus.get<Any>("action_search_book_single_selected")
                        .post(Triple(action.what, action.book, action.source))
                    onRequestHide()
                }
                is MultipleSelected -> {
                    LiveEventBus.get<Any>("action_search_book_multiple_selected")
                        .post(Triple(action.what, action.books, action.source))
                    onRequestHide()
                }
                is ToastRes -> Toast.makeText(
                    activity,
                    activity.getString(action.messageResId, *action.formatArgs.toTypedArray()),
                    Toast.LENGTH_SHORT
                ).show()
                else -> Unit
            }
        }
    }

    ModalBottomSheet(onDismissRequest = onRequestHide, sheetState = sheetState) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            OutlinedTextField(
                value = state.query,
                onValueChange = { viewModel.setState(viewModel.currentState().copy(query = it)) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                placeholder = { Text(stringResource(R.string.action_search)) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { viewModel.search(activity) }),
            )
            if (state.isLoading) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
            }
            val error = state.errorMessage ?: state.errorMessageResId?.let { stringResource(it) }
            if (error != null) {
                Text(error, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(top = 8.dp))
            }
            state.statusText?.let { Text(it, modifier = Modifier.padding(top = 8.dp)) }
            LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
                items(state.results, key = { it.key }) { item ->
                    val checked = item.key in state.selectedKeys
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable {
                            val book = item.result as? Book ?: return@clickable
                            if (args.isSupportMultipleSelect) {
                                val current = viewModel.currentState()
                                val keys = if (checked) current.selectedKeys - item.key else current.selectedKeys + item.key
                                viewModel.setState(current.copy(selectedKeys = keys))
                            } else {
                                viewModel.emit(SingleSelected(args.what, book, args.bookSearchType))
                            }
                        }.padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (args.isSupportMultipleSelect) Checkbox(checked = checked, onCheckedChange = null)
                        Column(modifier = Modifier.padding(start = 8.dp)) {
                            Text(item.title, style = MaterialTheme.typography.bodyLarge)
                            val byline = listOf(item.author, item.press, item.pubDate).filter { it.isNotBlank() }
                            if (byline.isNotEmpty()) Text(byline.joinToString(" / "), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
            if (args.isSupportMultipleSelect) {
                Button(
                    onClick = {
                        val current = viewModel.currentState()
                        val books = current.results.filter { it.key in current.selectedKeys }.mapNotNull { it.result as? Book }
                        viewModel.emit(MultipleSelected(args.what, ArrayList(books), args.bookSearchType))
                    },
                    enabled = state.selectedKeys.isNotEmpty(),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                ) {
                    Text(stringResource(R.string.action_confirm))
                }
            }
        }
    }
}
