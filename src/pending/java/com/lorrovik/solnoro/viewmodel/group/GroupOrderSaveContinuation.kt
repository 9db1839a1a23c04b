/*
 * Saves a new group order by running updateGroupOrder through UiHelper.launchDebounced, keyed by a
 * localized label, and recovers if that call throws.
 */
package com.lorrovik.solnoro.viewmodel.group

import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import app.network2.StringResources
import app.ui.support.UiHelper

/**
 * 保存分组排序：通过 UiHelper 执行排序写入，失败时关闭加载状态、提示错误信息并重新加载列表。
 */
internal suspend fun GroupViewModel.saveGroupOrder(
  orderedGroups: List<Group>
) {
  try {
    val orderText = StringResources.getString(R.string.arrange_order)
    UiHelper.launchDebounced(
      loadingState,
      actionKey = orderText
    ) {
      updateGroupOrder(orderedGroups)
    }
  } catch (throwable: Exception) {
    // Loading is cleared here because updateGroupOrder clears it only on success; the list is then
    // reloaded without a loading indicator.
    loadingState.loading.value = false
    messages.show(throwable.message.errorMessage())
    loadData(false)
  }
}
