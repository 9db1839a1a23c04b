/*
 * OperationResult variant carrying progress as a string, compared by value as a data class.
 */
package com.lorrovik.solnoro.viewmodel.setting

data class Syncing(val progress: String) : OperationResult()
