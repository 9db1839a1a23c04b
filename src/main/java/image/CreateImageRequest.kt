package image

import android.content.Context
import coil.request.ImageRequest

/** A coil request for a remote or local picture, faded in once loaded. */
fun createImageRequest(context: Context, url: String): ImageRequest =
    ImageRequest.Builder(context)
        .data(url)
        .crossfade(true)
        .build()
