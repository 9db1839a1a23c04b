/*
 * Defines another MosaicPageStateBase subtype with one message; equal messages make equal
 * instances.
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

data class Loading(val message: String) : MosaicPageStateBase()
