/*
 * Wraps a single message string; unlike DialogTitledMessage, it extends no base class.
 */
package com.lorrovik.solnoro.ui.compose.model

class DialogMessage(val message: String)
