/*
 * State that carries the exception which made the mosaic list load fail.
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

data class Failed(val exception: java.lang.Exception) : MosaicStateBase()
