package com.lorrovik.solnoro.ui.search.compose;

/**
 * @description 搜索页的内容展示状态
 */
public enum SearchContentState {
    // 加载中
    Loading,
    // 加载失败
    Failure,
    // 无结果
    Empty,
    // 有结果
    Results
}
