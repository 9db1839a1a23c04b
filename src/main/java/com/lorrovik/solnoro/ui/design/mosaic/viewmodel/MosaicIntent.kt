package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

/** What the editor asks of its view model ([MosaicEditorViewModel.dispatch]): clearing a shown load error. */
sealed class MosaicIntent {
    object ClearError : MosaicIntent()
}
