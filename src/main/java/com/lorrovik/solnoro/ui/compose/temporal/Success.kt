package com.lorrovik.solnoro.ui.compose.temporal

/** Success — 成功值 */
data class Success(val result: TemporalValue) : TemporalMarker
