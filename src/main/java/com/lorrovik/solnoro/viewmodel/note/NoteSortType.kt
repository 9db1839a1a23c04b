package com.lorrovik.solnoro.viewmodel.note

/**
 * The notes list's sort type. BookViewState (kind 1) starts its sort option at DEFAULT.
 */
enum class NoteSortType {
    DEFAULT,
}
