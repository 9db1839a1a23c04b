/*
 * Message event carrying one text, with equality decided by that text.
 */
package com.lorrovik.solnoro.ui.compose.model

data class Show(val message: String) : MessageEvent()
