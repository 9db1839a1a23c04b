/*
 * An AuthorLoadState variant that carries an exception; as a data class, it is compared by value.
 */
package com.lorrovik.solnoro.viewmodel.book

data class Error(val e: Exception): AuthorLoadState()
