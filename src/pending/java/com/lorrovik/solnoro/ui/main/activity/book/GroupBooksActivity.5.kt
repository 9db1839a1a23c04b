package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui3.BaseActivity
import com.lorrovik.solnoro.ui.compose.components.NameInputDialog

class GroupBooksActivity : BaseActivity() {

    // Dialog for editing a group's name; the text field shows groupName and reports edits via onValueChange.
    @Composable
    fun EditGroupNameDialog(
        onDismissRequest: () -> Unit,
        title: String,
        groupName: String,
        onValueChange: (String) -> Unit,
        onNegativeButtonClick: () -> Unit,
        onPositiveButtonClick: () -> Unit
    ) {
        // stringResource only works during composition, so the button labels are read here and not
        // passed in by the caller.
        val negativeButtonText = stringResource(2131887181)
        val positiveButtonText = stringResource(2131887406)
        NameInputDialog(
            onDismissRequest = { onDismissRequest() },
            title = title,
            positiveButtonText = positiveButtonText,
            onPositiveButtonClick = { onPositiveButtonClick() },
            negativeButtonText = negativeButtonText,
            onNegativeButtonClick = { onNegativeButtonClick() },
        ) {
            // The field is controlled: typing changes nothing on screen until the caller feeds the
            // new text back as groupName through onValueChange.
            OutlinedTextField(value = groupName, onValueChange = onValueChange)
        }
    }

}
