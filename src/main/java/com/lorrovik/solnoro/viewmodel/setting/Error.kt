/*
 * OperationResult variant holding one message string, compared by value as a data class.
 */
package com.lorrovik.solnoro.viewmodel.setting

data class Error(val message: String) : OperationResult()
