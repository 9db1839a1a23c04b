package com.lorrovik.solnoro.ui.compose.temporal

/** Error — 错误集合 */
data class Error(val errors: List<TemporalInputError>) : TemporalMarker
