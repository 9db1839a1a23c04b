/*
 * State that holds the mosaic list returned by a successful load.
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

data class Success(val items: List<Any?>) : MosaicStateBase()
