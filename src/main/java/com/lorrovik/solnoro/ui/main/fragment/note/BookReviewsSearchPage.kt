package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Observer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.velvitor.RecordViewModel
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.extensions.htmlToPlainText
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import com.lorrovik.solnoro.viewmodel.note.BookReviewListViewModel
import kotlinx.coroutines.Job

/**
 * The review page's list (BookReviewsFragment.initData): the reviews, or the results of the search
 * keyword, loaded through the view model, each drawn by [itemContent]. The list reloads when the
 * sort or keyword changes and when the record view model reports a data change.
 */
@Composable
fun ComposeSearchPage(
    viewModel: BookReviewListViewModel,
    mainViewModel: RecordViewModel,
    setting: SpSettingHelper,
    searchTitle: String,
    itemContent: @Composable (Review) -> Unit,
) {
    val dataChange = remember { mutableStateOf<Any?>(null) }
    DisposableEffect(mainViewModel) {
        val observer = Observer<Any> { dataChange.value = it }
        mainViewModel.dataSource.observeForever(observer)
        onDispose { mainViewModel.dataSource.removeObserver(observer) }
    }
    LaunchedEffect(viewModel.uiState.reviewQueryModel(), dataChange.value) {
        viewModel.refresh()
    }
    val keyword = viewModel.uiState.keyword()
    val paging = if (keyword.isBlank()) viewModel.uiState.reviewListOptions() else viewModel.uiState.searchResultOptions()
    val reviews = if (keyword.isBlank()) viewModel.uiState.reviews.value else viewModel.uiState.searchResults.value
    Box(modifier = Modifier.fillMaxSize()) {
        when {
            paging.modeState.value is LoadingState ->
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            reviews.isEmpty() ->
                // The empty page names what it searches (the search field's own hint).
                Text(text = searchTitle, modifier = Modifier.align(Alignment.Center))
            else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(reviews, key = { it.id }) { review ->
                    itemContent(review)
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * One review of the list: its title, its text as plain text (as many lines as the list setting
 * shows) and the book it is on. [onAiStream] is the page's AI stream hook; the row itself starts no
 * stream.
 */
@Composable
fun BookReviewItem(
    it: Review,
    setting: SpSettingHelper,
    onAiStream: (Boolean, Job?) -> Unit,
) {
    val context = LocalContext.current
    val lineCount = setting.textInListShowLineCountLiveData
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        if (it.title.isNotBlank()) {
            Text(text = it.title, fontWeight = FontWeight.Bold)
        }
        Text(
            text = htmlToPlainText(context, it.content),
            maxLines = (lineCount.value ?: 4).coerceAtLeast(1),
            overflow = TextOverflow.Ellipsis,
        )
        it.book?.let { book -> Text(text = book.name) }
    }
}
