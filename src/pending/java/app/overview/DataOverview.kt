package app.overview

/**
 * Only value is mutable; title, emoji and dateRange stay fixed after construction.
 */
data class DataOverview(val title: String, val emoji: String, val dateRange: String, var value: String)
