/*
 * Carries a list of author value objects as one BookStateBase variant; the list is stored as
 * passed, without a copy.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Author as BookAuthorVO

class Authors(
  val authorList: List<BookAuthorVO>
): BookStateBase()
