/*
 * UI state holding an error message, which toString prints as Error(message=…).
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

data class ErrorState(
    val message: String
) : MosaicUiState() {
    override fun toString(): String = "Error(message=$message)"
}
