/*
 * Calls refreshBooks with true, the counterpart of setLoadingFalse.
 */
package com.lorrovik.solnoro.viewmodel.book

suspend fun BookShelfViewModel.setLoadingTrue() {
    refreshBooks(true)
}
