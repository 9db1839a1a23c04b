package app.compose.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import app.glass.GlassMaterial
import app.layout2.InnerRefraction
import app.shadow.GlassHighlight
import app.ui.style.GlassShadow
import androidx.compose.ui.graphics.Shape as GlassShape
import marker.Marker
import marker.NoDispersion
import tint.GlassTint

/**
 * material has no default, so every style must supply it; the shape defaults to a capsule (a
 * round button or a pill), and tint, highlight and shadow may be null.
 */
data class GlassStyle(
    val shape: GlassShape = RoundedCornerShape(50),
    val innerRefraction: InnerRefraction = InnerRefraction.Default,
    val dispersion: Marker = NoDispersion,
    val material: GlassMaterial,
    val tint: GlassTint? = null,
    val highlight: GlassHighlight? = GlassHighlight.DEFAULT,
    val shadow: GlassShadow? = GlassShadow.DEFAULT
)
