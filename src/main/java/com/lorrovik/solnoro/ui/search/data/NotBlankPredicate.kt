/*
 * Singleton (String) -> Boolean that accepts only strings with a non-whitespace character.
 */
package com.lorrovik.solnoro.ui.search.data

internal object NotBlankPredicate : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.isNotBlank()
}
