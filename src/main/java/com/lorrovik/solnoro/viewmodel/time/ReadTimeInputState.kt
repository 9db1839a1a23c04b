package com.lorrovik.solnoro.viewmodel.time

/**
 * The time field of the read time record whose input sheet is open: the start, the end, the
 * reading time (ReadTimeViewModel.Start, End, Duration) or the fuzzy read date. The record screen's
 * click listener opens them under the names below (its fields 4 to 7, in the order the screen
 * lists them); ReadTimeViewModel.updateState opens one.
 */
sealed interface ReadTimeInputState

typealias NumberInputState = ReadTimeViewModel.Start

typealias StopwatchState = ReadTimeViewModel.End

typealias LastReadingState = ReadTimeViewModel.Duration

object FuzzyReadTimeState : ReadTimeInputState
