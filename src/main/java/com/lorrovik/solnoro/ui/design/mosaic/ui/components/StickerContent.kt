/*
 * Renders a sticker's image at the sticker's own size, and provides a spacer of the same size that
 * reserves its space. Both round the float width and height to whole pixels and convert them to dp
 * with the current density, so the spacer and the image take identical boxes.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import kotlin.math.round
import reading2.SourceNames
import com.lorrovik.solnoro.ui.compose.theme.isDarkTheme

/**
 * 功能：按贴图尺寸占位。
 *
 * @param sticker 当前贴图。
 */
@Composable
fun StickerSpacer(sticker: Sticker) {
    // kotlin.math.round rounds halves to even, so 2.5 becomes 2. At density 2, a width of 120.6
    // becomes 121 px, which is 60.5 dp.
    val spacerWidth = with(LocalDensity.current) { round(sticker.width).toInt().toDp() }
    val spacerHeight = with(LocalDensity.current) { round(sticker.height).toInt().toDp() }
    Spacer(modifier = Modifier.width(spacerWidth).height(spacerHeight))
}

/**
 * 功能：按贴图尺寸加载并展示贴图图片。
 *
 * @param sticker 当前预览贴图。
 */
@Composable
fun StickerContent(sticker: Sticker) {
    val density = LocalDensity.current
    val imgWidth = with(density) { round(sticker.width).toInt().toDp() }
    val imgHeight = with(density) { round(sticker.height).toInt().toDp() }

    val context: Context = LocalContext.current
    // The request asks for the image at its original pixel size rather than the view's size.
    // ContentScale.Fit then scales it into the box without cropping.
    val imageRequest = ImageRequest.Builder(context)
        .data(sticker.image)
        .apply {
            // 豆瓣图片需要附带请求头
            if (sticker.image.contains("douban")) {
                SourceNames.defaultHeaders.forEach { (headerKey, headerValue) ->
                    this.addHeader(headerKey, headerValue)
                }
            }
        }
        .size(Size.ORIGINAL).build()
    // The same theme-dependent drawable serves as both the loading placeholder and the error
    // image.
    val placeholder = if (isDarkTheme()) {
        R.drawable.bg_placeholder_poster_dark
    } else {
        R.drawable.bg_placeholder_poster_light
    }
    AsyncImage(
        model = imageRequest,
        contentDescription = "",
        modifier = Modifier.size(imgWidth, imgHeight),
        placeholder = painterResource(placeholder),
        error = painterResource(placeholder),
        contentScale = ContentScale.Fit
    )
}
