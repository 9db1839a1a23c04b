package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

/** The editor's page states beside [Loading] and [Error]: settled ([Idle]) and a stored mosaic back on the canvas ([Loaded]). */
sealed class MosaicDraftViewModelState : MosaicPageStateBase() {
    object Idle : MosaicDraftViewModelState()

    object Loaded : MosaicDraftViewModelState()
}
