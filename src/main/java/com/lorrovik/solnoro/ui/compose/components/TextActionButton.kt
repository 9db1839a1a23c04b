package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * A text action of a top bar: nothing while not visible; otherwise a tappable area that shows its text
 * when showText is on, and announces contentDescription to accessibility services.
 */
@Composable
fun TextActionButton(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = text,
    visible: Boolean = true,
    showText: Boolean = visible,
    onClick: () -> Unit,
) {
    if (!visible) return
    Box(
        modifier
            .clickable(onClick = onClick)
            .semantics { if (contentDescription != null) this.contentDescription = contentDescription }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        if (showText) Text(text, color = appColors().primary, fontSize = FontSizes.body)
    }
}
