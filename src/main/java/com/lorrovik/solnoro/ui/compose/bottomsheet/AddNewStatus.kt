/*
 * Data-class BottomSheetBase variant that carries a single Book value.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import com.lorrovik.common.model.vo.Book

internal data class AddNewStatus(val book: Book) : BottomSheetBase()
