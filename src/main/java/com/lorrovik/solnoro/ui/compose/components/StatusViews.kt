package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** A list's empty state: the text, and an add button when onClick is given. */
@Composable
fun EmptyView(onClick: (() -> Unit)? = null, text: String? = null, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (!text.isNullOrEmpty()) {
            Text(text = text, color = appColors().textSecondary, fontSize = FontSizes.body)
        }
        if (onClick != null) {
            TextButton(onClick = onClick) { Text(text = stringResource(R.string.empty_view_add)) }
        }
    }
}

/** A list's load failure: the message, and a retry button when onRetry is given. */
@Composable
fun ErrorView(onRetry: (() -> Unit)? = null, message: String? = null, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (!message.isNullOrEmpty()) {
            Text(text = message, color = appColors().textSecondary, fontSize = FontSizes.body)
        }
        if (onRetry != null) {
            TextButton(onClick = onRetry) { Text(text = stringResource(R.string.error_view_retry)) }
        }
    }
}
