/*
 * Outcome variant holding current type, source, unit and status values.
 */
package outcome

data class Show(
    val currentType: Int,
    val currentSourceId: Long,
    val currentSourceName: String,
    val currentUnit: Int,
    val currentStatus: Int,
) : Outcome()
