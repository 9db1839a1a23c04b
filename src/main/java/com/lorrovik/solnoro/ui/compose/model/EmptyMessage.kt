/*
 * Tip state holding a message, shown while slow lazy-loading work still runs.
 */
package com.lorrovik.solnoro.ui.compose.model

class EmptyMessage(val message: String = "") : TipState()
