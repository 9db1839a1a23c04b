package asn1

/**
 * One frame of a composition stack trace.
 */
data class ComposeStackTraceFrame(
    val groupKey: Int,
    val sourceInfo: SourceInfo?,
    val groupOffset: Int?,
)
