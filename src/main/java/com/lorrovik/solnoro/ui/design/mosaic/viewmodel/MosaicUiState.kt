package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

/**
 * State of a mosaic screen's long-running work (loading with a message, failed with a message).
 */
sealed class MosaicUiState
