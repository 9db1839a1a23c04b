/*
 * Wraps a single string as plain text and, unlike its neighbours, does not implement SearchItem.
 */
package com.lorrovik.solnoro.ui.search.data

data class Exact(val text: String)
