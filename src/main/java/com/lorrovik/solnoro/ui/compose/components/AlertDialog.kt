package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.Composable

/**
 * The two-button dialog in the shape the author rename prompt (showModifyAuthorDialog) calls it: the titles of its
 * positive and negative buttons with their actions, over [ConfirmDialog].
 */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    title: String,
    positiveTitle: String,
    onPositiveButtonClick: () -> Unit,
    negativeTitle: String,
    onNegativeButtonClick: () -> Unit,
    content: @Composable () -> Unit,
) = ConfirmDialog(
    onDismissRequest = onDismissRequest,
    title = title,
    confirmText = positiveTitle,
    onConfirm = onPositiveButtonClick,
    dismissText = negativeTitle,
    onDismiss = onNegativeButtonClick,
    content = content,
)
