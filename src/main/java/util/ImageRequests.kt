package util

import android.content.Context
import coil.request.ImageRequest

/** The image request that loads [url] (a press's logo) with a cross-fade. */
fun buildImageRequest(context: Context, url: String?): ImageRequest =
    ImageRequest.Builder(context).data(url).crossfade(true).build()
