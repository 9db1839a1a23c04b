/*
 * Holds one failed item with its exception and error kind.
 */
package com.lorrovik.solnoro.ui.data.common

data class NotionBatchFailure<T>(val item: T, val error: Exception, val kind: ExportErrorKind)
