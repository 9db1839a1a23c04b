package com.lorrovik.solnoro.viewmodel.book

/** One page of the book source screen: loading, failed, or the sources it shows. */
sealed class SourceListState<out T> {
    object Loading : SourceListState<Nothing>()

    data class Error(val throwable: Throwable) : SourceListState<Nothing>()

    data class Success<T>(val data: T) : SourceListState<T>()
}
