package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * A book cover of the book lists (the source list's cover rows and stacks): the picture of [model]
 * (an image request or address) loaded with Coil, scaled by [contentScale], with no description.
 */
@Composable
fun CoverImage(modifier: Modifier, model: Any?, contentScale: ContentScale) {
    AsyncImage(model = model, contentDescription = null, modifier = modifier, contentScale = contentScale)
}
