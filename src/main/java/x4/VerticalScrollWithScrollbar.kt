package x4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Scrolls the content vertically and draws a thin scrollbar at the end while it can scroll. */
@Composable
fun Modifier.verticalScrollWithScrollbar(state: ScrollState = rememberScrollState()): Modifier =
    drawWithContent {
        drawContent()
        val max = state.maxValue
        if (max > 0 && max != Int.MAX_VALUE) {
            val visible = size.height
            val total = visible + max
            val barHeight = visible * visible / total
            val top = (visible - barHeight) * state.value / max
            val width = 3.dp.toPx()
            drawRect(Color.Gray.copy(alpha = 0.5f), Offset(size.width - width, top), Size(width, barHeight))
        }
    }.verticalScroll(state)
