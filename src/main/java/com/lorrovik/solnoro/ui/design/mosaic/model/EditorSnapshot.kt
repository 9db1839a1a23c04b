/*
 * Immutable capture of the editor's state: stickers, candidates, background, aspect ratio name and
 * grid flag.
 */
package com.lorrovik.solnoro.ui.design.mosaic.model

import com.lorrovik.common.serialization.GsonContract

/**
 * Kotlin callers may omit canvasHeightExtension, which defaults to 0f.
 */
@GsonContract
data class EditorSnapshot(
    val stickers: List<Sticker>,
    val candidates: List<Candidate>,
    val backgroundColorArgb: Int?,
    val backgroundImagePath: String?,
    val aspectRatioName: String,
    val gridEnabled: Boolean,
    val canvasHeightExtension: Float = 0f
)
