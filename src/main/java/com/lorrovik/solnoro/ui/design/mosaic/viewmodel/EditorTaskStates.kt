package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

/** Loading of the mosaic editor's books: idle, or running (a second load is refused meanwhile). */
sealed class LoadState

object LoadStateIdle : LoadState()

object LoadStateLoading : LoadState()

/** Generation of the mosaic layout from the chosen covers: idle, or running. */
sealed class GenerateState

object GenerateStateIdle : GenerateState()

object GenerateStateRunning : GenerateState()

/** The editor's save finished and the mosaic is stored. */
object SaveSuccess : MosaicUiState()
