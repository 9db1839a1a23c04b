/*
 * Builds composable content lambdas that capture a BookSelectorViewModel, so a horizontal pager or
 * AnimatedContent can take them as content blocks. Each factory returns a lambda with a receiver
 * scope that it does not use; the lambda only forwards its argument and the view model to a child
 * composable. The books variant chooses between a search-specific empty state, a general empty
 * state and a three-column grid.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel
import emptystate.EmptySearchResult
import com.lorrovik.solnoro.ui.compose.components.EmptyState
import overscrollgrid.OverscrollLazyVerticalGrid
import overscrollgrid.rememberListOverscrollEffect

/** Content of one page of the selector's horizontal pager. */
internal fun bookSelectorPageContent(
    viewModel: BookSelectorViewModel,
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    BookSelectorPage(viewModel, page)
}

/** Switches between the two selector contents depending on the animated flag. */
internal fun bookSelectorToggleContent(
    viewModel: BookSelectorViewModel,
): @Composable AnimatedContentScope.(showPrimary: Boolean) -> Unit = { showPrimary ->
    if (showPrimary) {
        // A true flag selects the primary content; a false flag selects the secondary content
        // below.
        BookSelectorPrimaryContent(viewModel)
    } else {
        BookSelectorSecondaryContent(viewModel)
    }
}

/** Shows the books as a three-column grid, or an empty state when there are none. */
internal fun bookSelectorBooksContent(
    viewModel: BookSelectorViewModel,
): @Composable AnimatedContentScope.(animatedBooks: List<Any>) -> Unit = { animatedBooks ->
    if (animatedBooks.isEmpty()) {
        // A non-blank query means the search found nothing
        if (viewModel.query.isNotBlank()) {
            EmptySearchResult(viewModel.query)
        } else {
            // Reached when the list is empty and the query is empty or only whitespace; the text
            // comes from a string resource looked up by its numeric id.
            EmptyState(text = stringResource(2131886492))
        }
    } else {
        // Seven books fill rows of 3, 3 and 1, with 20 dp between rows and 16 dp between columns;
        // the overscroll effect is remembered across recompositions.
        OverscrollLazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            overscrollEffect = rememberListOverscrollEffect(),
        ) {
            // With no key given, items are tracked by position, so each element goes to
            // BookSelectorGridItem as it is, along with the view model.
            items(animatedBooks) { book -> BookSelectorGridItem(viewModel, book) }
        }
    }
}
