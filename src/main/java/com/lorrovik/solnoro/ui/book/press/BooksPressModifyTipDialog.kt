package com.lorrovik.solnoro.ui.book.press

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * Asks before a rename moves books along: lists the books that carry pressName, whose press
 * changes with the save. onConfirm saves, onCancel keeps the page open unsaved.
 */
@Composable
fun BooksPressModifyTipDialog(
    pressName: String,
    books: List<Book>,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    ConfirmDialog(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.books_press_modify_tip_title),
        onConfirm = onConfirm,
        onDismiss = onCancel,
    ) {
        Column(modifier = Modifier.heightIn(max = 320.dp).verticalScroll(rememberScrollState())) {
            Text(
                text = stringResource(R.string.books_press_modify_tip_message, pressName, books.size),
                color = appColors().textPrimary,
                fontSize = FontSizes.body,
            )
            books.forEach { book ->
                Text(text = "· " + book.name, color = appColors().textSecondary, fontSize = FontSizes.small)
            }
        }
    }
}
