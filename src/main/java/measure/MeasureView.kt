package measure

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

/** Lays out [content] and hands its measured size (pixels) to [onMeasured] each time it changes. */
@Composable
fun MeasureView(onMeasured: (IntSize) -> Unit, content: @Composable () -> Unit) =
    Box(Modifier.onSizeChanged(onMeasured)) { content() }
