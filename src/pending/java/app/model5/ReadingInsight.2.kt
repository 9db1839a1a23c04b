/*
 * Pairs an InsightItem with an InsightAction mode as a ReadingMarker value.
 */
package app.model5

data class ReadingInsight(
    val item: InsightItem,
    val mode: InsightAction
) : ReadingMarker
