package material

import app.glass.GlassMaterial

/** The glass materials the screens pick from. */
object GlassMaterials {
    val Default = GlassMaterial()
}
