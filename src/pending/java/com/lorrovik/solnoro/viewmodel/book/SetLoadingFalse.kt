/*
 * Calls refreshBooks with false and does no other work.
 */
package com.lorrovik.solnoro.viewmodel.book

suspend fun BookShelfViewModel.setLoadingFalse() {
    refreshBooks(false)
}
