package com.lorrovik.solnoro.ui.design.mosaic

import com.lorrovik.solnoro.ui.design.mosaic.model.Candidate
import com.lorrovik.solnoro.ui.design.mosaic.model.EditorSnapshot
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker

/**
 * A snapshot in the form the undo and redo actions build it. The canvas zoom ([scale]) is not part
 * of a snapshot: restoring one leaves the zoom as it is.
 */
internal fun EditorSnapshot(
    stickers: List<Sticker>,
    candidates: List<Candidate>,
    backgroundColor: Int?,
    backgroundImagePath: String?,
    aspectRatioName: String,
    showGrid: Boolean,
    scale: Float,
): EditorSnapshot = EditorSnapshot(stickers, candidates, backgroundColor, backgroundImagePath, aspectRatioName, showGrid)
