/*
 * Holds a picked year and month as a temporal value.
 */
package com.lorrovik.solnoro.ui.compose.temporal

import java.time.YearMonth

data class YearMonthValue(val value: YearMonth) : TemporalValue
