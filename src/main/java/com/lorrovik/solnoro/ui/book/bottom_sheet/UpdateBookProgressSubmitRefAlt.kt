/*
 * Binds the sheet type, validation text, book, save and dismiss callbacks and the input states
 * into a callable that runs submitProgressInput on each invocation.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.runtime.MutableState

private class UpdateBookProgressSubmitRefAlt(
    private val inputType: BookSheetType,
    private val validationText: UpdateBookProgressValidationText,
    private val onSave: (
        UpdateBookProgressResult,
        (Boolean) -> Unit,
    ) -> Unit,
    private val book: com.lorrovik.common.model.vo.Book,
    private val isSaving: MutableState<Boolean>,
    private val progressInput: MutableState<String>,
    private val readPositionInput: MutableState<String>,
    private val totalInput: MutableState<String>,
    private val errorText: MutableState<String>,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Passing the state holders themselves means every invocation sees current input and can
        // set isSaving or errorText for the sheet to observe.
        submitProgressInput(
            inputType = inputType,
            validationText = validationText,
            onSave = onSave,
            book = book,
            isSaving = isSaving,
            progressInput = progressInput,
            readPositionInput = readPositionInput,
            totalInput = totalInput,
            errorText = errorText,
            onDismissRequest = onDismissRequest
        )
    }
}
