package effect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.lorrovik.solnoro.viewmodel.book.DefaultBookListViewModel
import com.lorrovik.solnoro.viewmodel.book.SectionListLoaded

/**
 * Keeps the list's index letters in step with its sectioned result: each loaded result puts the
 * sections' index labels in uiState.indexLetters.
 */
@Composable
fun BookListStateEffect(uiState: DefaultBookListViewModel.UiState) {
    val result = uiState.sectionListState.value
    LaunchedEffect(result) {
        if (result is SectionListLoaded) {
            uiState.indexLetters.clear()
            uiState.indexLetters.addAll(result.books.map { it.header.label })
        }
    }
}
