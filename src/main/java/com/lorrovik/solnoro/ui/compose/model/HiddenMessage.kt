package com.lorrovik.solnoro.ui.compose.model

/**
 * The tip state of a page whose loading message is hidden again (written from runWithLazyLoading,
 * which sets it once its block ends).
 */
object HiddenMessage : TipState()
