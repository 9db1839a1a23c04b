/*
 * Reloads group data, passing showLoading straight to loadData.
 */
package com.lorrovik.solnoro.viewmodel.group

/**
 * 按 showLoading 重新加载分组数据。
 */
internal suspend fun GroupViewModel.loadingToggle(showLoading: Boolean) {
  loadData(showLoading)
}
