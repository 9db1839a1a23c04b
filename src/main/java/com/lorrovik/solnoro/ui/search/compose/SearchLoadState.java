package com.lorrovik.solnoro.ui.search.compose;

/**
 * @description 搜索页的加载状态
 */
public enum SearchLoadState {
    // 无操作
    None,
    // 正在加载
    Loading,
    // 加载失败
    Failure
}
