/*
 * Holds a suspend block and runs it again on each call to run().
 */
package com.lorrovik.solnoro.viewmodel.book

class RunBlockLambda(
    private val block: suspend () -> Unit
) {
    suspend fun run() = block()
}
