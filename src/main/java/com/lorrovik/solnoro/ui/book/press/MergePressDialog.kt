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
 * Asks before the checked presses are merged under pressName, an existing press: lists the books
 * (press before the merge) that move. The positive button merges.
 */
@Composable
fun MergePressDialog(
    pressName: String,
    pressList: List<Book>,
    onDismissRequest: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    onPositiveButtonClick: () -> Unit,
) {
    ConfirmDialog(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.merge_press_title),
        onPositiveButtonClick = onPositiveButtonClick,
        onNegativeButtonClick = onNegativeButtonClick,
    ) {
        Column(modifier = Modifier.heightIn(max = 320.dp).verticalScroll(rememberScrollState())) {
            Text(
                text = stringResource(R.string.merge_press_message, pressName, pressList.size),
                color = appColors().textPrimary,
                fontSize = FontSizes.body,
            )
            pressList.forEach { book ->
                Text(text = "· ${book.name} (${book.press})", color = appColors().textSecondary, fontSize = FontSizes.small)
            }
        }
    }
}
