/*
 * Groups label-value items into a single draft block printed as Statistics.
 */
package app.export2

data class DraftStatistics(
    val items: List<DraftLabelValue>
) : DraftBlock {
    override fun toString(): String = "Statistics(items=$items)"
}
