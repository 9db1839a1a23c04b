package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.EditTextDialog
import com.lorrovik.solnoro.ui.compose.components.SingleLineInputText
import app.ui3.BaseActivity

class GroupBooksActivity : BaseActivity() {

    /**
     * 带单行输入框的编辑对话框
     * */
    @Composable
    fun EditBookDialog(
        onDismissRequest: () -> Unit,
        title: String,
        sourceName: String,
        onValueChange: (String) -> Unit,
        onNegativeButtonClick: () -> Unit,
        onPositiveButtonClick: () -> Unit,
    ) {
        // stringResource only works inside a composable, so the button labels are resolved here
        // and handed on as plain strings.
        val negativeButtonText = stringResource(R.string.cancel)
        val positiveButtonText = stringResource(R.string.confirm)
        // The caller owns the text: the field is given sourceName, and each edit goes out through
        // onValueChange.
        EditTextDialog(
            onDismissRequest = { onDismissRequest() },
            showTitle = false,
            title = title,
            positiveButtonText = positiveButtonText,
            positiveButtonClick = { onPositiveButtonClick() },
            negativeButtonText = negativeButtonText,
            negativeButtonClick = { onNegativeButtonClick() },
            editContent = {
                SingleLineInputText(value = sourceName, onValueChange = onValueChange)
            }
        )
    }

}
