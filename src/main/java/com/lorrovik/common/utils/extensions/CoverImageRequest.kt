package com.lorrovik.common.utils.extensions

import android.content.Context
import coil.request.ImageRequest
import util.buildImageRequest

/** The image request that loads a book's [cover] (the author rename prompt's rows). */
fun Context.coverImageRequest(cover: String?): ImageRequest = buildImageRequest(this, cover)
