/*
 * Data-class BottomSheetBase variant that carries a single BookReadStatusRecord value.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import com.lorrovik.common.model.vo.BookReadStatusRecord

data class EditStatus(val statusRecord: BookReadStatusRecord) : BottomSheetBase()
