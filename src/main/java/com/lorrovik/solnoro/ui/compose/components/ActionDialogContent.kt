package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors
import com.lorrovik.solnoro.viewmodel.author.AuthorUiState

/** The author edit page's picture-search prompt: the name the search looks for. */
@Composable
fun ActionDialogContent(state: AuthorUiState) {
    Text(text = state.name, color = appColors().textSecondary, fontSize = FontSizes.body)
}
