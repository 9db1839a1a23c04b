package app.compose.ui

import app.glass.GlassMaterial
import app.layout2.InnerRefraction
import app.shadow.GlassHighlight
import app.ui.style.GlassShadow
import androidx.compose.ui.graphics.Shape as GlassShape
import marker.Marker
import marker.NoDispersion

/**
 * shape and material have no defaults, so every style must supply them; highlight and shadow may
 * be null.
 */
data class GlassStyle(
    val shape: GlassShape,
    val innerRefraction: InnerRefraction = InnerRefraction.Default,
    val dispersion: Marker = NoDispersion,
    val material: GlassMaterial,
    val highlight: GlassHighlight? = GlassHighlight.DEFAULT,
    val shadow: GlassShadow? = GlassShadow.DEFAULT
)
