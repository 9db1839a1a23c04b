package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A cover drawn as the top of a small stack (the source list's group cover): one plain layer behind,
 * shifted by [backOffsetX]/[backOffsetY], and [content] inset by [insetX]/[insetY] in front.
 */
@Composable
fun CoverStack(
    modifier: Modifier?,
    backOffsetX: Dp,
    backOffsetY: Dp,
    insetX: Dp,
    insetY: Dp,
    content: @Composable () -> Unit,
) {
    Box(modifier = (modifier ?: Modifier).fillMaxSize()) {
        Box(
            Modifier
                .fillMaxSize()
                .padding(start = backOffsetX, bottom = backOffsetY)
                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(4.dp))
        )
        Box(Modifier.fillMaxSize().padding(end = insetX, top = insetY)) {
            content()
        }
    }
}

/** A small count label on a cover's corner (the source list's book count). */
@Composable
fun CountBadge(modifier: Modifier, cornerRadius: Dp, text: String) {
    Box(
        modifier = modifier
            .background(Color(0x99000000), RoundedCornerShape(topEnd = cornerRadius, bottomStart = cornerRadius))
            .padding(horizontal = 4.dp, vertical = 1.dp)
    ) {
        Text(text = text, color = Color.White, fontSize = 10.sp)
    }
}
