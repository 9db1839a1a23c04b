/*
 * A MessageState subtype that is built from a message string and marks an error.
 */
package com.lorrovik.solnoro.viewmodel.vip

class ErrorMessageState(msg: String) : MessageState()
