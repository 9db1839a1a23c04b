/*
 * UI state holding a loading message, which toString prints as Loading(message=…).
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

data class LoadingState(
    val message: String
) : MosaicUiState() {
    override fun toString(): String = "Loading(message=$message)"
}
