/*
 * A SearchStateBase variant that carries a single author and is compared by value.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Author

data class Show(
  val author: Author
): SearchStateBase()
