/*
 * Shows a Compose book selection screen whose state lives in the view model, and returns the
 * chosen books to the caller. On first composition the content asks the view model for the initial
 * load, then routes every screen intent back to it. Confirming reads the loaded groups and the
 * selected ids, builds an OK result and finishes the activity.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.ui3.BaseActivity
import androidx.compose.ui.res.colorResource as resourceColor
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.screen.BookSelectorScreen

class BookSelectorActivity : BaseActivity() {
    val viewModel: BookSelectorViewModel by viewModels()

    @Composable
    override fun Content() {
        BookSelectorContent()
    }

    /** Sets the selected books' covers and names as the result (the keys the editor reads) and closes. */
    fun confirmSelection() {
        // Books can sit in several groups, so duplicates are dropped by id before filtering. For
        // example, groups [1,2] and [2,3] with {2,3} selected yield books 2 and 3 once each.
        val selected = viewModel._booksByGroup.value.values.flatten().distinctBy { it.id }
            .filter { it.id in viewModel.getSelectedIds() }
        // Both lists are built from the same sequence, so index i in each refers to the same book.
        val result = Intent()
            .putStringArrayListExtra("extra_cover_urls", ArrayList(selected.map { it.cover }))
            .putStringArrayListExtra("extra_book_names", ArrayList(selected.map { it.name }))
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    @Composable
    fun BookSelectorContent() {
        // Keyed on Unit, so the load is dispatched once when this content enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.dispatch(BookSelectorIntent.InitialLoad)
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(resourceColor(R.color.background))
        ) {
            // Confirming hands the selected books' covers and names back to the mosaic editor.
            BookSelectorScreen(
                viewModel = viewModel,
                onIntent = { viewModel.dispatch(it) },
                onConfirmSelection = { confirmSelection() }
            )
        }
    }
}
