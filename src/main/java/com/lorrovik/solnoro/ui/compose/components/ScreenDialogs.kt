package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/*
 * The dialogs the screens name, each a form of the shared ConfirmDialog: a message, a check box or a
 * switch under it, a text field, or the caller's own content.
 */

/**
 * A confirm dialog whose buttons can be disabled (while the screen is busy) and whose outside tap
 * dismisses only when [dismissOnClickOutside]; the content is the caller's.
 */
@Composable
fun ContentConfirmDialog(
    onDismissRequest: () -> Unit,
    dismissOnClickOutside: Boolean = true,
    title: String,
    confirmText: String,
    confirmEnabled: Boolean = true,
    confirmColor: Color = Color.Unspecified,
    onConfirm: () -> Unit,
    dismissText: String,
    dismissEnabled: Boolean = true,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnBackPress = dismissOnClickOutside, dismissOnClickOutside = dismissOnClickOutside),
        containerColor = appColors().surface,
        title = { Text(text = title, color = appColors().textPrimary, fontSize = FontSizes.large) },
        text = content,
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = confirmEnabled) {
                Text(text = confirmText, color = confirmColor.takeOrElse { appColors().primary })
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = dismissEnabled) {
                Text(text = dismissText, color = appColors().textSecondary)
            }
        },
    )
}

/** [ContentConfirmDialog] with a text message as its content. */
@Composable
fun MessageConfirmDialog(
    onDismissRequest: () -> Unit,
    dismissOnClickOutside: Boolean = true,
    title: String,
    message: String,
    confirmText: String,
    confirmEnabled: Boolean = true,
    confirmColor: Color = Color.Unspecified,
    onConfirm: () -> Unit,
    dismissText: String,
    dismissEnabled: Boolean = true,
    onDismiss: () -> Unit,
) = ContentConfirmDialog(
    onDismissRequest = onDismissRequest,
    dismissOnClickOutside = dismissOnClickOutside,
    title = title,
    confirmText = confirmText,
    confirmEnabled = confirmEnabled,
    confirmColor = confirmColor,
    onConfirm = onConfirm,
    dismissText = dismissText,
    dismissEnabled = dismissEnabled,
    onDismiss = onDismiss,
) {
    Text(text = message, color = appColors().textSecondary, fontSize = FontSizes.body)
}

/** A dialog with positive and negative buttons around the caller's content; a null title shows none. */
@Composable
fun AppDialog(
    onDismissRequest: () -> Unit,
    title: String?,
    positiveText: String,
    onPositiveClick: () -> Unit,
    negativeText: String,
    onNegativeClick: () -> Unit,
    content: @Composable () -> Unit,
) = ConfirmDialog(
    onDismissRequest = onDismissRequest,
    title = title.orEmpty(),
    confirmText = positiveText,
    onConfirm = onPositiveClick,
    dismissText = negativeText,
    onDismiss = onNegativeClick,
    autoDismiss = false,
    content = content,
)

/** A dialog around an edit field; the title shows only with [showTitle]. */
@Composable
fun EditTextDialog(
    onDismissRequest: () -> Unit,
    showTitle: Boolean = true,
    title: String,
    positiveButtonText: String,
    positiveButtonClick: () -> Unit,
    negativeButtonText: String,
    negativeButtonClick: () -> Unit,
    editContent: @Composable () -> Unit,
) = ConfirmDialog(
    onDismissRequest = onDismissRequest,
    title = if (showTitle) title else "",
    confirmText = positiveButtonText,
    onConfirm = positiveButtonClick,
    dismissText = negativeButtonText,
    onDismiss = negativeButtonClick,
    autoDismiss = false,
) {
    Column {
        if (!showTitle && title.isNotEmpty()) {
            Text(text = title, color = appColors().textSecondary, fontSize = FontSizes.body)
            Spacer(Modifier.padding(top = 8.dp))
        }
        editContent()
    }
}

/** A single-line text field that shows [value] and hands each edit to [onValueChange]. */
@Composable
fun SingleLineInputText(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) =
    OutlinedTextField(value = value, onValueChange = onValueChange, modifier = modifier.fillMaxWidth(), singleLine = true)

/** A row with a check box and its label; the whole row toggles. */
@Composable
private fun CheckRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) = Row(
    Modifier.fillMaxWidth().clickable { onCheckedChange(!checked) },
    verticalAlignment = Alignment.CenterVertically,
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = CheckboxDefaults.colors(checkedColor = appColors().primary, uncheckedColor = appColors().textSecondary),
    )
    Text(text = label, color = appColors().textPrimary, fontSize = FontSizes.body)
}

/** The delete confirmation with a check box under the message (also delete what the item holds). */
@Composable
fun CheckableConfirmDialog(
    onDismissRequest: () -> Unit,
    message: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onConfirm: () -> Unit,
) = ConfirmDialog(
    onDismissRequest = onDismissRequest,
    title = stringResource(com.lorrovik.solnoro.R.string.app_tip_title),
    onConfirm = onConfirm,
) {
    Column {
        Text(text = message, color = appColors().textSecondary, fontSize = FontSizes.body)
        CheckRow(stringResource(com.lorrovik.solnoro.R.string.delete_notes_too), checked, onCheckedChange)
    }
}

/** The books' delete confirmation: a check box to delete their notes as well. */
@Composable
fun CheckboxConfirmDialog(
    onDismissRequest: () -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onConfirm: () -> Unit,
) = ConfirmDialog(
    onDismissRequest = onDismissRequest,
    title = stringResource(com.lorrovik.solnoro.R.string.app_tip_title),
    onConfirm = onConfirm,
) {
    CheckRow(stringResource(com.lorrovik.solnoro.R.string.delete_notes_too), checked, onCheckedChange)
}

/** A confirmation whose content is one option with a switch. */
@Composable
fun SwitchConfirmDialog(
    onDismissRequest: () -> Unit,
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onConfirm: () -> Unit,
) = ConfirmDialog(onDismissRequest = onDismissRequest, title = title, onConfirm = onConfirm) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, color = appColors().textPrimary, fontSize = FontSizes.body, modifier = Modifier.weight(1f))
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(checkedTrackColor = appColors().primary),
        )
    }
}

/**
 * The review delete confirmation, each button given its text, colour and whether it is bold;
 * [cancelable] lets a back press or an outside tap close it.
 */
@Composable
fun BookReviewCfDialog(
    onDismissRequest: () -> Unit,
    cancelable: Boolean,
    title: String,
    message: String,
    confirmText: String,
    confirmBold: Boolean,
    confirmColor: Color,
    onConfirm: () -> Unit,
    dismissText: String,
    dismissBold: Boolean,
    dismissColor: Color,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnBackPress = cancelable, dismissOnClickOutside = cancelable),
        containerColor = appColors().surface,
        title = { Text(text = title, color = appColors().textPrimary, fontSize = FontSizes.large) },
        text = { Text(text = message, color = appColors().textSecondary, fontSize = FontSizes.body) },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(
                    text = confirmText,
                    color = confirmColor,
                    fontWeight = if (confirmBold) androidx.compose.ui.text.font.FontWeight.Bold else null,
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(
                    text = dismissText,
                    color = dismissColor,
                    fontWeight = if (dismissBold) androidx.compose.ui.text.font.FontWeight.Bold else null,
                )
            }
        },
    )
}

/** The rating picker: five stars starting at [score]; confirm hands on the chosen score. */
@Composable
fun RatingDialog(score: Int, onDismiss: () -> Unit, onConfirm: (Int) -> Unit) {
    var chosen by remember(score) { mutableIntStateOf(score) }
    ConfirmDialog(onDismissRequest = onDismiss, onConfirm = { onConfirm(chosen) }, autoDismiss = false) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            for (star in 1..5) {
                IconButton(onClick = { chosen = star }) {
                    Icon(
                        painter = painterResource(com.lorrovik.solnoro.R.drawable.ic_action_star),
                        contentDescription = null,
                        tint = if (star <= chosen) appColors().warning else appColors().textHint,
                    )
                }
                if (star < 5) Spacer(Modifier.width(4.dp))
            }
        }
    }
}
