/*
 * Holds one reading plan row, including its book's title; generated equality, hashing and copy
 * cover all fifteen properties.
 */
package pelrebex

/**
 * readPageNumber and dayReadNumber are Double, while totalPageNumber is Int.
 */
internal data class PelreBexReadingPlanRow(
    val id: Long,
    val bookId: Long,
    val bookTitle: String,
    val totalPageNumber: Int,
    val readPageNumber: Double,
    val positionType: Int,
    val readStartDate: Long,
    val dayReadNumber: Double,
    val readInterval: Int,
    val reminderTime: Long,
    val description: String,
    val scheduledDays: Int,
    val completedDays: Int,
    val nextReminderAt: Long,
    val endDate: Long,
)
