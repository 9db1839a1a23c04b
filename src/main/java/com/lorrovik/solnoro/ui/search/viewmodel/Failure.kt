/*
 * Failure outcome implementing SearchViewModelContract, holding a message that may be null.
 */
package com.lorrovik.solnoro.ui.search.viewmodel

data class Failure(
    val message: String?
) : SearchViewModelContract
