/*
 * Builds a glass look as a modifier chain: findOrCreateNode keeps one LiquidGlassState across
 * recompositions, and the Modifier extensions attach elements that take that state or a
 * GlassStyle, adding the render pieces only on API 33 and above.
 */
package app.compose.ui

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.rememberGraphicsLayer
import app.glass.GlassElement
import app.shadow.ShadowModifierElement
import app.ui.style.StyleModifier

@Composable
fun findOrCreateNode(brush: Brush?): LiquidGlassState {
    val globalLayer = rememberGraphicsLayer()
    // Keyed on brush and layer, so a changed brush yields a fresh state while an unchanged one
    // reuses the same instance.
    return remember(
        brush,
        globalLayer
    ) {
        LiquidGlassState(brush, globalLayer)
    }
}

// The glass element is only attached on API 33 and above.
fun Modifier.withRenderEffect(state: LiquidGlassState) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.then(LiquidGlassElement(state))
    } else this

fun Modifier.liquidGlass(
    state: LiquidGlassState,
    style: GlassStyle
) = this
    .then(StyleModifier(style))
    .then(InnerRefractionElement(style))
    .then(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Below API 33 the empty Modifier is chained instead, so the style, refraction, glass
            // and shadow elements still apply in the same order.
            LiquidGlassRenderElement(state, style)
        } else Modifier
    )
    .then(GlassElement(style))
    .then(ShadowModifierElement(style))
