package app.compose.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

// Coil's AsyncImage takes a FilterQuality (a value class), so its compiled name carries a hash that
// Java cannot write. The decompiled Java composables load their images through this forwarder: the
// model (a URL, file, drawable id or request) drawn into modifier, scaled by contentScale.
object ImageCalls {
    @JvmStatic
    @Composable
    fun AsyncImage(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        contentScale: ContentScale,
    ) {
        coil.compose.AsyncImage(model, contentDescription, modifier, contentScale = contentScale)
    }
}
