/*
 * Holds one labelled value with an optional link as a draft block.
 */
package app.export2

data class DraftLabelValue(
    val label: String,
    val value: String,
    val linkUrl: String?
) : DraftBlock {
    override fun toString(): String = "LabelValue(label=$label, value=$value, linkUrl=$linkUrl)"
}
