/*
 * Returns the id of p2, read as a BookGroup when index is 0 and as a PromptItem otherwise. A p2 of
 * the other type throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import an.Wwwwwwwwwwwwwwwwwww_2
import com.zalratec.app.data.calendar.model.BookGroup
import com.lorrovik.solnoro.viewmodel.setting.PromptEditViewModel

/**
 * 返回列表项的key：0为书籍分组的id，其余为提示词条目的id
 */
class SourceIdSelector(
  @JvmField val index: Int,
) : Wwwwwwwwwwwwwwwwwww_2 {

  override fun invoke(p1: Any, p2: Any): Any {
    return when (index) {
      0 -> { (p2 as BookGroup).id }
      else -> { (p2 as PromptEditViewModel.UiState.PromptItem).id }
    }
  }

}
