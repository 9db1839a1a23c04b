/*
 * Holds one summary metric's label and text value, plus an emphasizeNumbers display flag.
 */
package com.lorrovik.solnoro.ui.time.activity

data class SummaryMetricItem(
    val label: String,
    val value: String,
    val emphasizeNumbers: Boolean,
)
