package com.lorrovik.solnoro.ui.search.compose;

/**
 * @description 搜索页的搜索进度状态
 */
public enum SearchProgressState {
    // 无进行中操作
    None,
    // 搜索中
    Searching,
    // 部分失败
    PartialFailure
}
