package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.runtime.Composable
import com.lorrovik.solnoro.viewmodel.main.note.NoteReviewViewModel

/**
 * The review card's menu, composed into the review page's ComposeView. Neither the page nor
 * [NoteReviewViewModel] holds any menu state or items, so the code does not show what it offers,
 * and it shows nothing.
 */
@Composable
fun NoteReviewItemMenu(viewModel: NoteReviewViewModel) {
}
