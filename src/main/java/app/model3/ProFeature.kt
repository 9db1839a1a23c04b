/*
 * Holds one feature entry: an icon string, a title and a description.
 */
package app.model3

data class ProFeature(
    val iconStr: String,
    val title: String,
    val desc: String
)
