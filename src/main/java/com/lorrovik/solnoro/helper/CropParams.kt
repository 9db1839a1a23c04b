/*
 * Holds a crop request: source and destination files plus the target aspect ratio as separate X
 * and Y parts.
 */
package com.lorrovik.solnoro.helper

import java.io.File

data class CropParams(
    val source: File,
    val dest: File,
    val aspectRatioX: Float,
    val aspectRatioY: Float
) {
    override fun toString(): String =
        "UCropParams(source=$source, dest=$dest, aspectRatioX=$aspectRatioX, aspectRatioY=$aspectRatioY)"
}
