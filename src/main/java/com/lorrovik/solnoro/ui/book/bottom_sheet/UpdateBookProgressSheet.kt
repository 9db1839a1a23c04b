package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R

/**
 * 更新阅读进度底部弹窗：按书籍的进度单位（0 百分比，1 位置，2 页码）填写当前进度，位置和页码还有总数；
 * 通过校验后以 [UpdateBookProgressResult] 回传。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpdateBookProgressSheet(
    args: UpdateBookProgressSheetArgs,
    onDismiss: () -> Unit,
    onConfirm: (UpdateBookProgressResult) -> Unit,
) {
    val book = args.book
    val unit = book.positionUnit
    val storedTotal = if (unit == 2) book.totalPagination else book.totalPosition
    var position by remember(book) { mutableStateOf(if (book.currentPositionUnit == unit && book.readPosition > 0) book.readPosition.toString().removeSuffix(".0") else "") }
    var total by remember(book) { mutableStateOf(if (storedTotal > 0) storedTotal.toString() else "") }
    var error by remember(book) { mutableStateOf<String?>(null) }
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
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(book.name, style = MaterialTheme.typography.titleMedium)
            OutlinedTextField(value = position, onValueChange = { position = it }, modifier = Modifier.fillMaxWidth(), singleLine = true)
            if (unit == 1 || unit == 2) {
                OutlinedTextField(value = total, onValueChange = { total = it }, modifier = Modifier.fillMaxWidth(), singleLine = true)
            }
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            TextButton(onClick = {
                val checked = validateBookProgress(book, position, total, text)
                error = checked.error
                if (checked.error == null) onConfirm(UpdateBookProgressResult(book, checked.readPosition ?: 0.0, checked.totalValue))
            }) { Text(stringResource(R.string.action_save)) }
        }
    }
}

/** The progress typed for [book] in its unit: a percentage from 0 to 100, or a whole page or position from 1 to its total. */
internal fun validateBookProgress(book: Book, position: String, total: String, text: UpdateBookProgressValidationText): UpdateBookProgressInputValidation {
    fun fail(message: String) = UpdateBookProgressInputValidation(null, null, message)
    val isPage = book.positionUnit == 2
    if (book.positionUnit != 1 && !isPage) {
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
