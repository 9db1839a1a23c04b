package palette

import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.palette.graphics.Palette
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

/** The colour palette of an image, null until the image is loaded and its colours are read. */
class PaletteState {
    var palette: Palette? by mutableStateOf(null)
}

/** Loads the image at [url] and reads its palette; the state is kept per url. */
@Composable
fun rememberPaletteState(url: String): PaletteState {
    val context = LocalContext.current
    val state = remember(url) { PaletteState() }
    LaunchedEffect(url) {
        val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
        val result = context.imageLoader.execute(request)
        val bitmap = ((result as? SuccessResult)?.drawable as? BitmapDrawable)?.bitmap
        if (bitmap != null) {
            state.palette = Palette.from(bitmap).generate()
        }
    }
    return state
}
