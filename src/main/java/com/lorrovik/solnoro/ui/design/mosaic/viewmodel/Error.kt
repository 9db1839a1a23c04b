/*
 * Defines a MosaicPageStateBase subtype carrying one message string, compared by value.
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

data class Error(val message: String) : MosaicPageStateBase()
