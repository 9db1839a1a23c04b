/*
 * Delegates entirely to updatePinState, always passing pin as false.
 */
package com.lorrovik.solnoro.viewmodel.book

suspend fun GroupBooksViewModel.pinGroupCoroutine() {
    updatePinState(pin = false)
}
