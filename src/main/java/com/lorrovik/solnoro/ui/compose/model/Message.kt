package com.lorrovik.solnoro.ui.compose.model

/** A message a screen shows its user (a tip, a failure), as its text. */
data class Message(val text: String)
