/*
 * A year paired with a load signature, identifying one year load.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

internal data class YearLoadKey(
    val year: Int,
    val signature: LoadSignature
)
