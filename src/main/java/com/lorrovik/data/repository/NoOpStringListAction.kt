/*
 * A suspending action that takes a list of strings, ignores it and returns Unit.
 */
package com.lorrovik.data.repository

internal class NoOpStringListAction {
    suspend operator fun invoke(values: List<String>) = Unit
}
