package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R

/** The update-progress sheet: its body, its fields, and the read position it opens with. */
object BookBottomSheetComponents {

    /**
     * The update-progress sheet for [args]' book, in the book's unit (positionUnit 0 a percentage, 1 a position,
     * else a page): [ProgressSheetContent]'s header with the confirm action, then the fields and the check's message.
     * Confirm hands [onSave] the result and a callback that ends the saving state and, on success, closes the sheet.
     */
    @JvmStatic @Composable
    fun SheetTopBar(
        args: UpdateBookProgressSheetArgs,
        sheetState: SheetState,
        onSave: (UpdateBookProgressResult, (Boolean) -> Unit) -> Unit,
        onDismiss: () -> Unit,
    ) {
        val book = args.book
        val type = when (book.positionUnit) { 0 -> BookSheetType.Progress; 1 -> BookSheetType.Position; else -> BookSheetType.Page }
        val isSaving = remember(book) { mutableStateOf(false) }
        @Suppress("UNCHECKED_CAST") val progress = remember(book) { PageLabelProvider(book, type, 0)() } as MutableState<String>
        @Suppress("UNCHECKED_CAST") val readPosition = remember(book) { PageLabelProvider(book, type, 1)() } as MutableState<String>
        @Suppress("UNCHECKED_CAST") val total = remember(book) { PageLabelProvider(book, type, 2)() } as MutableState<String>
        val error = remember(book) { mutableStateOf("") }
        val text = UpdateBookProgressValidationText(
            stringResource(R.string.update_book_progress_progress_empty), stringResource(R.string.update_book_progress_page_empty),
            stringResource(R.string.update_book_progress_position_empty), stringResource(R.string.update_book_progress_page_total_empty),
            stringResource(R.string.update_book_progress_position_total_empty), stringResource(R.string.update_book_progress_invalid_progress),
            stringResource(R.string.update_book_progress_progress_range), stringResource(R.string.update_book_progress_page_integer),
            stringResource(R.string.update_book_progress_position_integer), stringResource(R.string.update_book_progress_page_total_integer),
            stringResource(R.string.update_book_progress_position_total_integer), stringResource(R.string.update_book_progress_page_positive),
            stringResource(R.string.update_book_progress_position_positive), stringResource(R.string.update_book_progress_page_total_positive),
            stringResource(R.string.update_book_progress_position_total_positive), stringResource(R.string.update_book_progress_page_exceeds_total),
            stringResource(R.string.update_book_progress_position_exceeds_total),
        )
        val header = ProgressSheetContent(type, isSaving, progress, readPosition, total, text, error, onSave, book, onDismiss, 0)
        ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, dragHandle = null) {
            header(currentComposer, 0)
            SheetContent(type, progress.value, readPosition.value, total.value, { progress.value = it }, { readPosition.value = it }, { total.value = it })
            if (error.value.isNotEmpty()) Text(error.value, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error)
        }
    }

    /** The fields of [inputType]: the percentage alone, or the page or position with its total. */
    @JvmStatic @Composable
    fun SheetContent(
        inputType: BookSheetType, progress: String, readPosition: String, total: String,
        onProgressChange: (String) -> Unit, onReadPositionChange: (String) -> Unit, onTotalChange: (String) -> Unit,
    ) = Column(Modifier.fillMaxWidth().padding(16.dp)) {
        val isPage = inputType == BookSheetType.Page
        if (inputType == BookSheetType.Progress) {
            OutlinedTextField(progress, onProgressChange, Modifier.fillMaxWidth(), singleLine = true,
                label = { Text(stringResource(R.string.label_current_progress)) })
        } else {
            OutlinedTextField(readPosition, onReadPositionChange, Modifier.fillMaxWidth(), singleLine = true,
                label = { Text(stringResource(if (isPage) R.string.label_current_page else R.string.label_current_position)) })
            OutlinedTextField(total, onTotalChange, Modifier.fillMaxWidth(), singleLine = true,
                label = { Text(stringResource(if (isPage) R.string.label_total_page else R.string.label_total_position)) })
        }
    }

    /** The book's read position as text when it is kept in [type]'s unit, a whole number without its ".0"; else empty. */
    @JvmStatic
    fun formatReadPosition(book: Book, type: BookSheetType): String {
        val unit = when (type) { BookSheetType.Progress -> 0; BookSheetType.Position -> 1; BookSheetType.Page -> 2 }
        return if (book.currentPositionUnit == unit && book.readPosition > 0) book.readPosition.toString().removeSuffix(".0") else ""
    }
}

/**
 * Checks the typed values of [inputType] and shows the first fault in [errorText]; else marks the sheet saving and hands
 * [onSave] the result, whose callback ends the saving state and closes the sheet once it is saved.
 */
internal fun submitProgressInput(
    inputType: BookSheetType,
    validationText: UpdateBookProgressValidationText,
    onSave: (UpdateBookProgressResult, (Boolean) -> Unit) -> Unit,
    book: Book,
    isSaving: MutableState<Boolean>,
    progressInput: MutableState<String>,
    readPositionInput: MutableState<String>,
    totalInput: MutableState<String>,
    errorText: MutableState<String>,
    onDismissRequest: () -> Unit,
) {
    val position = if (inputType == BookSheetType.Progress) progressInput.value else readPositionInput.value
    val checked = validateBookProgress(inputType, position, totalInput.value, validationText)
    errorText.value = checked.error.orEmpty()
    if (checked.error != null) return
    isSaving.value = true
    onSave(UpdateBookProgressResult(book, checked.readPosition ?: 0.0, checked.totalValue)) { saved ->
        isSaving.value = false
        if (saved) onDismissRequest()
    }
}

/** The progress typed in [inputType]'s unit: a percentage from 0 to 100, or a whole page or position from 1 to its total. */
internal fun validateBookProgress(inputType: BookSheetType, position: String, total: String, text: UpdateBookProgressValidationText): UpdateBookProgressInputValidation {
    fun fail(message: String) = UpdateBookProgressInputValidation(null, null, message)
    val isPage = inputType == BookSheetType.Page
    if (inputType == BookSheetType.Progress) {
        if (position.isBlank()) return fail(text.progressEmpty)
        val progress = position.trim().toDoubleOrNull() ?: return fail(text.invalidProgress)
        if (progress < 0 || progress > 100) return fail(text.progressRange)
        return UpdateBookProgressInputValidation(progress, null, null)
    }
    if (position.isBlank()) return fail(if (isPage) text.pageEmpty else text.positionEmpty)
    val value = position.trim().toIntOrNull() ?: return fail(if (isPage) text.pageInteger else text.positionInteger)
    if (value <= 0) return fail(if (isPage) text.pagePositive else text.positionPositive)
    if (total.isBlank()) return fail(if (isPage) text.pageTotalEmpty else text.positionTotalEmpty)
    val totalValue = total.trim().toIntOrNull() ?: return fail(if (isPage) text.pageTotalInteger else text.positionTotalInteger)
    if (totalValue <= 0) return fail(if (isPage) text.pageTotalPositive else text.positionTotalPositive)
    if (value > totalValue) return fail((if (isPage) text.pageExceedsTotalFormat else text.positionExceedsTotalFormat).format(totalValue))
    return UpdateBookProgressInputValidation(value.toDouble(), totalValue, null)
}
