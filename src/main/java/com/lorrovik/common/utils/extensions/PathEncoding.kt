package com.lorrovik.common.utils.extensions

import android.net.Uri

/** The path with each segment percent-encoded for a URL; the "/" between segments stay. */
fun String.encodePath(): String = Uri.encode(this, "/")
