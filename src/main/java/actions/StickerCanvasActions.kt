package actions

import android.content.Context
import android.widget.Toast
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel

/** A message of the mosaic canvas on [context]: its height at the lower (6) or the upper (7) limit. */
class ContextActionLambda(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val message = if (kind == 6) R.string.mosaic_canvas_min_height_reached else R.string.mosaic_canvas_max_height_reached
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

/** A tap on the canvas's sticker at [index] (kind 4): that sticker alone is selected. */
class StickerTapLambda(private val viewModel: MosaicEditorViewModel, private val index: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.stickers.getOrNull(index)?.let { viewModel.selectSticker(it.id) }
    }
}
