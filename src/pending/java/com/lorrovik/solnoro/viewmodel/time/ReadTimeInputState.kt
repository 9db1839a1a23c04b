package com.lorrovik.solnoro.viewmodel.time

/**
 * How the read time record screen takes the reading time: a typed duration, the stopwatch, the
 * last reading, or a fuzzy read time. ReadTimeViewModel.updateState switches it.
 */
sealed interface ReadTimeInputState

object NumberInputState : ReadTimeInputState

object StopwatchState : ReadTimeInputState

object LastReadingState : ReadTimeInputState

object FuzzyReadTimeState : ReadTimeInputState
