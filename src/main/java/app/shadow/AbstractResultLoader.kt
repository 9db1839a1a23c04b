package app.shadow

/** The style of a glass highlight's edge, as GlassHighlight names it. */
sealed interface AbstractResultLoader

/** An edge of even width and colour all round: the style GlassHighlight draws by default. */
object Flat : AbstractResultLoader
