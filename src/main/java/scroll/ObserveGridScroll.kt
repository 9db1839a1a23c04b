package scroll

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/** While [gridState]'s grid scrolls, the soft keyboard (of the list's search box) is put away. */
@Composable
fun ObserveGridScroll(gridState: LazyGridState) {
    val keyboard = LocalSoftwareKeyboardController.current
    LaunchedEffect(gridState) {
        snapshotFlow { gridState.isScrollInProgress }.collect { scrolling ->
            if (scrolling) keyboard?.hide()
        }
    }
}
