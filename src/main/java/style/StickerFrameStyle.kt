package style

import androidx.compose.ui.graphics.Color

/** The selected sticker's frame on the mosaic canvas: its border's colour and its handles' colour. */
data class StickerFrameStyle(val borderColor: Color, val handleColor: Color)
