package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import com.lorrovik.solnoro.viewmodel.main.note.NoteReviewViewModel

/**
 * The review page's ComposeView content: the first commit's NoteReviewItemHandler 2, the app's theme around the
 * card's AI chat sheet (case 1), run for the page that holds this view.
 */
@Composable
fun NoteReviewItemMenu(viewModel: NoteReviewViewModel) {
    NoteReviewItemHandler(LocalView.current.findFragment<NoteReviewFragment>(), 2)(currentComposer, 0)
}
