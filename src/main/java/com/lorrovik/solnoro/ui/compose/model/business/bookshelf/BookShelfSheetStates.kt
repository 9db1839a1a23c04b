package com.lorrovik.solnoro.ui.compose.model.business.bookshelf

import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.common.model.vo.Group

/** Whether a book list's group picker is up: for which books, the groups offered and the books' current group. */
sealed class BookGroupPickerSheetState {
    data class Show(
        val bookIds: List<Long>,
        val groups: List<Group>,
        val selectedGroupId: Long?,
    ) : BookGroupPickerSheetState()

    object Hide : BookGroupPickerSheetState()
}

/** Whether a book list's collection picker is up: for which books and the collections offered. */
sealed class CollectionPickerSheetState {
    data class Show(
        val bookIds: List<Long>,
        val collections: List<Collection2>,
    ) : CollectionPickerSheetState()

    object Hide : CollectionPickerSheetState()
}

/** Whether a book list's source picker is up: for which books and the source they have now (null: several). */
sealed class BookSourcePickerSheetState {
    data class Show(
        val bookIds: List<Long>,
        val selectedSourceId: Long?,
    ) : BookSourcePickerSheetState()

    object Hide : BookSourcePickerSheetState()
}
