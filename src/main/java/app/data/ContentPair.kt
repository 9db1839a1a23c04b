package app.data

/**
 * A book and the contents exported with it (its reviews or its category contents), as the Markdown
 * exporters take them: callers hand a Kotlin Pair and the exporter casts each side.
 */
typealias ContentPair = Pair<Any?, Any?>
