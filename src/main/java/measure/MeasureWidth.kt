package measure

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints

/**
 * Measures its content without showing it and reports the widest child's width in pixels, so a caller
 * can size something else (a menu, a column) to fit that content.
 */
@Composable
fun MeasureWidth(onMeasured: (Int) -> Unit, content: @Composable () -> Unit) {
    Layout(content) { measurables, _ ->
        val width = measurables.maxOfOrNull { it.measure(Constraints()).width } ?: 0
        onMeasured(width)
        layout(0, 0) {}
    }
}
