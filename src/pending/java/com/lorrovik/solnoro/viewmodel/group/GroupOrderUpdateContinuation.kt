/*
 * Writes the group order through the repository, then notifies listeners and reloads without a
 * loading indicator.
 */
package com.lorrovik.solnoro.viewmodel.group

import com.lorrovik.common.model.vo.Group

/**
 * 写入分组排序后关闭加载状态、广播分组变更事件并重新加载列表。
 */
internal suspend fun GroupViewModel.updateGroupOrder(orderedGroups: List<Group>) {
  repository.sortGroups(orderedGroups)
  // This line runs only if sortGroups returns without throwing.
  loadingState.loading.value = false
  com.jeremyliao.liveeventbus.LiveEventBus.get<Any>("action_group_changed").post("")
  loadData(false)
}
