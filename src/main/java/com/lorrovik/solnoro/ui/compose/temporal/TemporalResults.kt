package com.lorrovik.solnoro.ui.compose.temporal

/** What a temporal picker hands back, under the names its result readers use. */
typealias TemporalResult = TemporalValue

/** A picked date. */
typealias DateResult = DateValue

/** A picked date and time. */
typealias DateTimeResult = DateTimeValue

/** A picked duration in seconds. */
typealias DurationValue = Duration2

/** A picked duration in seconds. */
typealias DurationResult = Duration2

/** A picked date and time. */
typealias SelectedDateTime = DateTimeValue
