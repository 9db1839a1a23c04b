package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui3.BaseActivity
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import style.bodyTextStyle
import app.theme4.Dimens

class GroupBooksActivity : BaseActivity() {

    // An icon followed by a label, vertically centred in one row.
    @Composable
    fun BookGroupItem(
        iconRes: Int,
        iconTint: Color,
        text: String,
        textColor: Color,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = "",
                modifier = Modifier.size(Dimens.iconSize),
                tint = iconTint,
            )
            // The gap stays at 12dp whatever Dimens sets for the icon size.
            Spacer(modifier = Modifier.width(12.dp))
            // The explicit fontSize takes precedence over any size in bodyTextStyle(), so the
            // label follows Dimens.fontSize.
            Text(
                text = text,
                color = textColor,
                fontSize = Dimens.fontSize,
                style = bodyTextStyle(),
            )
        }
    }

    // Dialog with an input field for the tag name and positive/negative buttons.
    @Composable
    fun EditGroupNameDialog(
        onDismissRequest: () -> Unit,
        title: String?,
        tagName: String,
        onValueChange: (String) -> Unit,
        onNegativeButtonClick: () -> Unit,
        onPositiveButtonClick: () -> Unit,
    ) {
        val negativeText = stringResource(id = 2131887181)
        val positiveText = stringResource(id = R.string.confirm_finish)
        // The nullable title is passed through unchanged, so the caller decides whether a title is
        // shown.
        ConfirmDialog(
            onDismissRequest = { onDismissRequest() },
            title = title,
            positiveText = positiveText,
            onPositiveClick = { onPositiveButtonClick() },
            negativeText = negativeText,
            onNegativeClick = { onNegativeButtonClick() },
        ) {
            // The field is controlled: it always shows tagName, so typed text appears only after
            // the caller stores the value it gets through onValueChange and passes it back in.
            OutlinedTextField(
                value = tagName,
                onValueChange = onValueChange,
            )
        }
    }
}
