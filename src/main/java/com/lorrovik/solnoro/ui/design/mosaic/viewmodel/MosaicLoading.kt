package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

/** Mosaic list state from the start until loadItems settles on Success or Failed. */
object MosaicLoading : MosaicStateBase() {
    override fun toString(): String = "Loading"
}
