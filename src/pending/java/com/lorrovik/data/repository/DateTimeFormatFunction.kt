/*
 * Lets a DateTimeFormatting instance be passed where a (Long) -> String function type is required.
 */
package com.lorrovik.data.repository

// Bound reference to DateTimeFormatting::formatDateTime.
internal class DateTimeFormatFunction(
    private val receiver: DateTimeFormatting,
) : (Long) -> String {
    /**
     * Forwards the Long unchanged and returns the receiver's result.
     */
    override fun invoke(p1: Long): String = receiver.formatDateTime(p1)
}
