/*
 * Wraps a list of any element type as a single value.
 */
package com.lorrovik.solnoro.viewmodel.data

/**
 * Two instances are equal when their bookList contents compare equal.
 */
data class OpenImportActivity(val bookList: List<*>)
