/*
 * Hides the create date-time input by setting its view-model flag to false.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.viewmodel.book.ReviewEditViewModel

private fun dismissCreateDateTimeInput(
	viewModel: ReviewEditViewModel,
) {
	viewModel.createDateTimeInputVisible.value = false
}
