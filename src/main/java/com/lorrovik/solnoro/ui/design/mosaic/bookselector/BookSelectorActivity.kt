package com.lorrovik.solnoro.ui.design.mosaic.bookselector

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
    private val viewModel: BookSelectorViewModel by viewModels()

    @Composable
    override fun Content() {
        BookSelectorContent()
    }

    @Composable
    fun BookSelectorContent() {
        // Keyed on Unit, so this runs once each time the content enters composition, including
        // after activity recreation, while the activity-scoped view model survives and receives
        // InitialLoad again.
        LaunchedEffect(Unit) {
            viewModel.dispatch(BookSelectorIntent.InitialLoad)
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(resourceColor(R.color.background))
        ) {
            // Confirming a selection just finishes this activity.
            BookSelectorScreen(
                viewModel = viewModel,
                onIntent = { viewModel.dispatch(it) },
                onConfirmSelection = { finish() }
            )
        }
    }
}
