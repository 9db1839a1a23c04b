package com.lorrovik.web.service

import android.graphics.BitmapFactory
import java.io.File

/** Reads which picture a file holds, so a media download can be sent with its type. */
internal object ImageFileReader {

    /** A file that decodes as a picture, and its MIME type. */
    data class DecodedImage(val mimeType: String, val file: File)

    /**
     * Decodes the bounds of [file]; the type is the one the decoder finds, else the image type
     * that [contentType] (a download's Content-Type) names. Throws IllegalArgumentException when
     * the file is no picture the platform can decode.
     */
    fun decode(file: File, contentType: String?): DecodedImage {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw IllegalArgumentException("Not a decodable image: ${file.name}")
        }
        val mimeType = options.outMimeType
            ?: contentType?.substringBefore(';')?.trim()?.takeIf { it.startsWith("image/", true) }
            ?: throw IllegalArgumentException("Unknown image type: ${file.name}")
        return DecodedImage(mimeType, file)
    }
}
