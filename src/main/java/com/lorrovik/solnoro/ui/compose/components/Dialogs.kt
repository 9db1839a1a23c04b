package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * A dialog with a title, the given content and two buttons. The confirm button calls onConfirm, the
 * cancel button (shown when its text is not empty) calls onDismiss, or onDismissRequest when none is
 * given. With autoDismiss, either button also calls onDismissRequest. The callers name the same
 * parameters in several ways (message/content/text, confirm/positive, dismiss/cancel/negative).
 */
@Composable
fun ConfirmDialog(
    onDismissRequest: () -> Unit = {},
    title: String = "",
    confirmText: String? = null,
    onConfirm: (() -> Unit)? = null,
    dismissText: String? = null,
    onDismiss: (() -> Unit)? = null,
    confirmTextColor: Color = Color.Unspecified,
    dismissTextColor: Color = Color.Unspecified,
    show: Boolean = true,
    showConfirm: Boolean = true,
    showCancel: Boolean = true,
    autoDismiss: Boolean = true,
    cancelable: Boolean = true,
    positiveText: String? = null,
    negativeText: String? = null,
    cancelText: String? = null,
    confirmColor: Color = Color.Unspecified,
    confirmFontColor: Color = Color.Unspecified,
    positiveColor: Color = Color.Unspecified,
    dismissColor: Color = Color.Unspecified,
    cancelTextColor: Color = Color.Unspecified,
    negativeColor: Color = Color.Unspecified,
    onPositiveClick: (() -> Unit)? = null,
    onPositiveButtonClick: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null,
    onNegativeButtonClick: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    contentMessage: String? = null,
    content: @Composable () -> Unit,
) {
    if (!show) return
    val confirm = onConfirm ?: onPositiveClick ?: onPositiveButtonClick
    val cancel = onDismiss ?: onCancel ?: onNegativeClick ?: onNegativeButtonClick ?: onDismissRequest
    val okText = confirmText ?: positiveText ?: stringResource(android.R.string.ok)
    val noText = dismissText ?: cancelText ?: negativeText ?: stringResource(android.R.string.cancel)
    val okColor = confirmTextColor.takeOrElse { confirmColor }.takeOrElse { confirmFontColor }
        .takeOrElse { positiveColor }.takeOrElse { appColors().primary }
    val noColor = dismissTextColor.takeOrElse { dismissColor }.takeOrElse { cancelTextColor }
        .takeOrElse { negativeColor }.takeOrElse { appColors().textSecondary }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnBackPress = cancelable, dismissOnClickOutside = cancelable),
        containerColor = appColors().surface,
        title = if (title.isEmpty()) null else {
            { Text(text = title, color = appColors().textPrimary, fontSize = FontSizes.large) }
        },
        // A message given with the content shows above it.
        text = if (contentMessage == null) content else {
            {
                Column {
                    Text(text = contentMessage, color = appColors().textPrimary, fontSize = FontSizes.body)
                    content()
                }
            }
        },
        confirmButton = {
            if (showConfirm) {
                TextButton(onClick = {
                    confirm?.invoke()
                    if (autoDismiss) onDismissRequest()
                }) { Text(text = okText, color = okColor) }
            }
        },
        dismissButton = if (!showCancel || noText.isEmpty()) null else {
            {
                TextButton(onClick = {
                    cancel()
                    if (autoDismiss && cancel !== onDismissRequest) onDismissRequest()
                }) { Text(text = noText, color = noColor) }
            }
        },
    )
}

/**
 * ConfirmDialog in the positional shape the bookshelf list calls: whether back and outside taps close
 * it, the title and message, then each button's text, whether its colour is given (else the theme's)
 * with the colour as ARGB, and its action; last the same for the title, which keeps the theme's
 * colour in this dialog.
 */
@Composable
fun ConfirmDialog(
    onDismissRequest: () -> Unit,
    cancelable: Boolean,
    title: String,
    message: String,
    confirmText: String,
    hasConfirmColor: Boolean,
    confirmColor: Long,
    onConfirm: () -> Unit,
    dismissText: String,
    hasDismissColor: Boolean,
    dismissColor: Long,
    onDismiss: () -> Unit,
    hasTitleColor: Boolean,
    titleColor: Long,
) = ConfirmDialog(
    onDismissRequest = onDismissRequest,
    title = title,
    message = message,
    confirmText = confirmText,
    onConfirm = onConfirm,
    dismissText = dismissText,
    onDismiss = onDismiss,
    confirmTextColor = if (hasConfirmColor) Color(confirmColor) else Color.Unspecified,
    dismissTextColor = if (hasDismissColor) Color(dismissColor) else Color.Unspecified,
    cancelable = cancelable,
)

/** ConfirmDialog with a text message as its content. */
@Composable
fun ConfirmDialog(
    onDismissRequest: () -> Unit = {},
    title: String = "",
    message: String? = null,
    confirmText: String? = null,
    onConfirm: (() -> Unit)? = null,
    dismissText: String? = null,
    onDismiss: (() -> Unit)? = null,
    confirmTextColor: Color = Color.Unspecified,
    dismissTextColor: Color = Color.Unspecified,
    show: Boolean = true,
    showConfirm: Boolean = true,
    showCancel: Boolean = true,
    autoDismiss: Boolean = true,
    content: String? = null,
    text: String? = null,
    contentMessage: String? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    cancelText: String? = null,
    confirmColor: Color = Color.Unspecified,
    confirmFontColor: Color = Color.Unspecified,
    positiveColor: Color = Color.Unspecified,
    dismissColor: Color = Color.Unspecified,
    cancelTextColor: Color = Color.Unspecified,
    negativeColor: Color = Color.Unspecified,
    onPositiveClick: (() -> Unit)? = null,
    onPositiveButtonClick: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null,
    onNegativeButtonClick: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    cancelable: Boolean = true,
) {
    val body = message ?: content ?: text ?: contentMessage ?: ""
    ConfirmDialog(
        onDismissRequest = onDismissRequest, title = title, confirmText = confirmText, onConfirm = onConfirm,
        dismissText = dismissText, onDismiss = onDismiss, confirmTextColor = confirmTextColor,
        dismissTextColor = dismissTextColor, show = show, showConfirm = showConfirm, showCancel = showCancel,
        autoDismiss = autoDismiss, positiveText = positiveText, negativeText = negativeText,
        cancelText = cancelText, confirmColor = confirmColor, confirmFontColor = confirmFontColor,
        positiveColor = positiveColor, dismissColor = dismissColor, cancelTextColor = cancelTextColor,
        negativeColor = negativeColor, onPositiveClick = onPositiveClick,
        onPositiveButtonClick = onPositiveButtonClick, onNegativeClick = onNegativeClick,
        onNegativeButtonClick = onNegativeButtonClick, onCancel = onCancel, cancelable = cancelable,
    ) {
        Text(text = body, color = appColors().textPrimary, fontSize = FontSizes.body)
    }
}

/**
 * A message with one confirm button (and a cancel button when its text is given and not empty).
 * The trailing lambda is what closing the dialog does.
 */
@Composable
fun MessageDialog(
    message: String,
    title: String = "",
    confirmText: String? = null,
    onConfirm: (() -> Unit)? = null,
    dismissText: String? = null,
    cancelText: String? = null,
    cancelable: Boolean = true,
    onDismissRequest: (() -> Unit)? = null,
    onDismiss: () -> Unit = {},
) {
    val close = onDismissRequest ?: onDismiss
    ConfirmDialog(
        onDismissRequest = close,
        title = title,
        message = message,
        confirmText = confirmText,
        onConfirm = onConfirm,
        dismissText = dismissText ?: cancelText ?: "",
        onDismiss = if (onDismissRequest == null || onConfirm == null) onDismiss else {
            { onDismiss(); onDismissRequest() }
        },
        autoDismiss = onConfirm == null,
        cancelable = cancelable,
    )
}

/** A tip: the message with a confirm button, and a dismiss button when dismissText is given. */
@Composable
fun TipDialog(
    message: String? = null,
    onDismiss: () -> Unit = {},
    onDismissRequest: () -> Unit = onDismiss,
    title: String = "",
    content: String? = null,
    confirmText: String? = null,
    onConfirm: (() -> Unit)? = null,
    dismissText: String? = null,
    dismissTextColor: Color = Color.Unspecified,
) {
    ConfirmDialog(
        onDismissRequest = onDismissRequest,
        title = title,
        message = message ?: content ?: "",
        confirmText = confirmText,
        onConfirm = onConfirm ?: onDismiss,
        dismissText = dismissText ?: "",
        onDismiss = onDismiss,
        dismissTextColor = dismissTextColor,
        autoDismiss = false,
    )
}

/** A progress ring with the message beside it, over the screen; cancelable lets back or an outside tap close it. */
@Composable
fun LoadingDialog(message: String, onDismissRequest: () -> Unit, cancelable: Boolean = true) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnBackPress = cancelable, dismissOnClickOutside = cancelable),
    ) {
        Row(
            modifier = Modifier
                .background(appColors().cardBackground, RoundedCornerShape(12.dp))
                .padding(horizontal = 24.dp, vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = appColors().primary, strokeWidth = 2.dp)
            if (message.isNotEmpty()) {
                Spacer(Modifier.width(16.dp))
                Text(text = message, color = appColors().textPrimary, fontSize = FontSizes.body)
            }
        }
    }
}
