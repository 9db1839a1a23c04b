/*
 * Passes an ImportState back both as the return value and through a shared reference cell.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// 执行block，把结果写入completedResult后再返回该结果。
private suspend fun CoroutineScope.importResultCoroutine(
  block: suspend () -> ImportState,
  completedResult: Ref.ObjectRef<ImportState>,
): ImportState {
  val result = block()
  // Set only when block returns; if it throws, element keeps its old value.
  completedResult.element = result
  return result
}
