package com.lorrovik.solnoro.viewmodel.read_calendar

/** The kinds of reading activity the read calendar counts, each of which the settings can exclude. */
enum class ReadCalendarBehaviorType {
    READ_TIME,
    NOTE,
    RELEVANT,
    REVIEW,
    READ_DONE,
    CHECK_IN
}
