package com.lorrovik.solnoro.ui.design.mosaic.bookselector.screen

import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel

/** Stores the selected index in the view model. */
internal fun selectedIndexSetter(
    viewModel: BookSelectorViewModel,
): (Int) -> Unit = { index ->
    viewModel.selectedIndexState.intValue = index
}

/** Stores the entered query text in the view model. */
internal fun queryChangeHandler(
    viewModel: BookSelectorViewModel,
): (String) -> Unit = { text ->
    viewModel.queryState.value = text
}
