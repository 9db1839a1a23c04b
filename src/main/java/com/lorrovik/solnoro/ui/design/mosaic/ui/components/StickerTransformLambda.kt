/*
 * Provides two sticker-editor UI helpers: a callback that writes a new size and position into one
 * sticker of the view model's list, and a factory for AnimatedContent content that switches
 * between a spinner and an icon on a Boolean loading flag. Both read their state when invoked
 * rather than capturing it.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel

class StickerTransformLambda(
    private val viewModel: MosaicEditorViewModel,
    private val index: Int
) : (Float, Float, Float, Float) -> Unit {
    /**
     * The arguments arrive as height, width, x, y, so callers must pass height first.
     */
    override fun invoke(height: Float, width: Float, x: Float, y: Float) {
        val stickers = viewModel.stickers
        // index is fixed at construction, so this throws if the list has since shrunk below it.
        stickers[index] = stickers[index].copy(
            translationX = x,
            translationY = y,
            width = width,
            height = height
        )
    }
}

// Shows a progress indicator while loading, otherwise the tinted icon.
fun loadingIconContent(
    iconRes: Int,
    tint: State<Color>
): @Composable AnimatedContentScope.(Boolean) -> Unit = { loading ->
    if (loading) {
        CircularProgressIndicator(
            modifier = Modifier.size(dimensionResource(2131165461)),
            color = tint.value,
            strokeWidth = 2.dp
        )
    } else {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(2131165483)),
            tint = tint.value
        )
    }
}
