/*
 * Pairs an alphabet string with the list of authors grouped under it.
 */
package com.lorrovik.common.model.vo

data class AlphabetAuthors(val alphabet: String, val authors: List<Author>)
