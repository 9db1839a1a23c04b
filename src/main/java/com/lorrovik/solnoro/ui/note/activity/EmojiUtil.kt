package com.lorrovik.solnoro.ui.note.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lorrovik.App

/** Small pictures that the share cards draw from the app's assets. */
object EmojiUtil {

    /** The asset [name] decoded at 1/[sampleSize] of its size, or null when the asset is missing or no picture. */
    fun loadBitmap(name: String, sampleSize: Int): Bitmap? = runCatching {
        App.context.assets.open(name).use { input ->
            BitmapFactory.decodeStream(input, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
        }
    }.getOrNull()
}
