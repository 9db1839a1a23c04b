/*
 * Builds a layered glass background for a Compose node, with one class serving three roles chosen
 * by `kind`. The cache branch composes Android `RenderEffect`s from the glass material and
 * refraction settings and assigns the result to the inside graphics layer. It then records the
 * backdrop into that layer through a kind-0 instance and registers a kind-1 instance to draw the
 * layer behind the content. All state is read from `owner.background` and the shader fields on
 * `owner`, so the effect must be set and the layer recorded before kind 1 draws it.
 */
package app.compose.ui

import android.graphics.RenderEffect
import android.graphics.Shader
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.asComposeRenderEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.network2.AppUtils
import app.media.MediaTaskHelper
import app.feature.note.ui.data.importing.Default
import mode.Inverted
import shader.EffectPaint

class BlurDrawLambda(
    val owner: MediaTaskHelper,
    val kind: Int,
) : Function1<Any, Any> {
    // kind 0 records the backdrop into the layer, 1 draws the layer behind the content,
    // any other value builds the draw cache.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: Any): Any = when (kind) {
        0 -> {
            val glassStyle = holder as ContentDrawScope
            val offset = owner.background.offset
            val dx = -offset.x
            val dy = -offset.y
            val transform = glassStyle.drawContext.transform
            // Shifting by the negated backdrop offset puts the backdrop's point at that offset on
            // the layer origin; with an offset of (10, 20) the transform moves by (-10, -20) and
            // is then moved back by (10, 20).
            transform.translate(dx, dy)
            try {
                AppUtils.drawLayer(glassStyle, owner.background.backdrop.graphicsLayer)
            } finally {
                // Running this in `finally` restores the transform even if `drawLayer` throws, so
                // later drawing in the same scope is not shifted.
                transform.translate(-dx, -dy)
            }
            Unit
        }
        1 -> {
            val glassStyle = holder as DrawScope
            val insideLayer = owner.background.insideLayer
            // With no inside layer nothing is drawn, and the lambda still returns `Unit`.
            if (insideLayer != null) {
                AppUtils.drawLayer(glassStyle, insideLayer)
            }
            Unit
        }
        else -> {
            val cacheDraw = holder as CacheDrawScope
            val glass = owner.background.glass
            val glassMaterial = glass.material
            val refraction = glass.refraction
            val filter = glassMaterial.colorFilter
            var renderEffect: RenderEffect? = if (filter != null) {
                RenderEffect.createColorFilterEffect(filter.asAndroidColorFilter())
            } else {
                null
            }
            // The radius is multiplied by density to get pixels, so a radius of 4 at density 2.5
            // gives 10 px; at zero or below, no blur is added.
            val edgeBlurPx = glassMaterial.blurRadius * cacheDraw.density
            if (edgeBlurPx > 0f) {
                renderEffect = if (renderEffect != null) {
                    // Passing the color-filter effect as input makes the blur act on the filtered
                    // output.
                    RenderEffect.createBlurEffect(edgeBlurPx, edgeBlurPx, renderEffect, Shader.TileMode.CLAMP)
                } else {
                    RenderEffect.createBlurEffect(edgeBlurPx, edgeBlurPx, Shader.TileMode.CLAMP)
                }
            }
            val glassMaterial2 = glass.cornerShape.cornerSize.resolve(cacheDraw.size, cacheDraw)
            val calc = refraction.height.calc(cacheDraw.size, cacheDraw)
            val dispersion = refraction.dispersion.calc(cacheDraw.size, cacheDraw)
            val avoidMode = glass.avoidMode
            val renderEffect2: RenderEffect?
            val runtimeShader = owner.refractionShader
            EffectPaint.setOffset(
                runtimeShader,
                cacheDraw.size.width,
                cacheDraw.size.height,
            )
            EffectPaint.setBlur(runtimeShader, glassMaterial2)
            EffectPaint.setRadius(runtimeShader, calc)
            EffectPaint.setAmount(runtimeShader, dispersion)
            EffectPaint.setTint(runtimeShader)
            val renderEffect3: RenderEffect = EffectPaint.build(runtimeShader)
            val shape = avoidMode
            // `Default` yields 0, and `Inverted` yields the negated dispersion, so 0.3 becomes
            // -0.3.
            val blurRadius = when (shape) {
                Default -> 0f
                Inverted -> -dispersion
            }
            // The dispersion pass is skipped when the refraction height or the derived amount is
            // zero, which always happens for `Default`.
            if (calc == 0.0f || blurRadius == 0.0f) {
                renderEffect2 = null
            } else {
                // The dispersion shader is created once and cached on `owner`, so later rebuilds
                // of the cache reuse it.
                val runtimeShader2 = owner.glassShader ?: EffectPaint.createShader().also {
                    owner.glassShader = it
                }
                EffectPaint.setOffset(
                    runtimeShader2,
                    cacheDraw.size.width,
                    cacheDraw.size.height,
                )
                EffectPaint.setBlur(runtimeShader2, glassMaterial2)
                EffectPaint.setDispersionHeight(runtimeShader2, calc)
                EffectPaint.setDispersionAmount(runtimeShader2, blurRadius)
                renderEffect2 = EffectPaint.build(runtimeShader2)
            }
            var renderEffect4 = renderEffect3
            if (renderEffect2 != null) {
                // `createChainEffect(outer, inner)` applies `inner` first, so refraction runs
                // before dispersion here; the next step puts color filter and blur before both.
                renderEffect4 = RenderEffect.createChainEffect(renderEffect2, renderEffect4)
            }
            if (renderEffect != null) {
                renderEffect4 = RenderEffect.createChainEffect(renderEffect4, renderEffect)
            }
            val effectPaint = renderEffect4.asComposeRenderEffect()
            val insideLayer = owner.background.insideLayer
            if (insideLayer != null) {
                // The effect is assigned before recording so the recorded backdrop is drawn
                // through the full chain.
                insideLayer.renderEffect = effectPaint
            }
            val insideLayer2 = owner.background.insideLayer
            if (insideLayer2 != null) {
                val effectDrawHolder = BlurDrawLambda(owner, 0)
                with(cacheDraw) {
                    // A kind-0 instance is cast to a receiver lambda; this works because the class
                    // is a `Function1`, and each call reads the current `owner` state.
                    insideLayer2.record(block = effectDrawHolder as ContentDrawScope.() -> Unit)
                }
            }
            val effectDrawHolder2 = BlurDrawLambda(owner, 1)
            // The result of `onDrawBehind` is returned as the cache block's result, so each frame
            // runs kind 1 behind the node's content.
            cacheDraw.onDrawBehind(effectDrawHolder2 as DrawScope.() -> Unit)
        }
    }
}
