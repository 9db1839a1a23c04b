package com.lorrovik.solnoro.ui.design.mosaic.bookselector.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorIntent
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel

/**
 * The book selector's page in plain form (the given screen's design system stands nowhere): the reading years as
 * tabs, the year's books with a check each (a tap toggles it), and a confirm button while books are selected.
 */
@Composable
fun BookSelectorScreen(
    viewModel: BookSelectorViewModel,
    onIntent: (BookSelectorIntent) -> Unit,
    onConfirmSelection: () -> Unit,
) {
    val errorMessage = viewModel._errorMessage.value
    when {
        viewModel._isLoading.value -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        errorMessage != null -> Box(Modifier.fillMaxSize().clickable { onIntent(BookSelectorIntent.InitialLoad) },
            contentAlignment = Alignment.Center) {
            Text(errorMessage)
        }
        else -> Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth()) {
                viewModel._groupKeys.value.forEachIndexed { index, year ->
                    TextButton(onClick = { viewModel._activeGroupIndex.intValue = index }) {
                        val active = index == viewModel._activeGroupIndex.intValue
                        Text("$year", fontWeight = if (active) FontWeight.Bold else FontWeight.Normal)
                    }
                }
            }
            val selected = viewModel.getSelectedIds()
            LazyColumn(Modifier.weight(1f)) {
                items(viewModel.getFilteredBooks()) { book ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onIntent(BookSelectorIntent.ToggleSelection(book.id)) }.padding(16.dp, 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(checked = book.id in selected, onCheckedChange = null)
                        Text(book.name, Modifier.padding(start = 12.dp))
                    }
                }
            }
            if (selected.isNotEmpty()) {
                Button(onClick = onConfirmSelection, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text("${stringResource(R.string.text_confirm)} (${selected.size})")
                }
            }
        }
    }
}
