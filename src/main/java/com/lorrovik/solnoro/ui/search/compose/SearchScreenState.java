package com.lorrovik.solnoro.ui.search.compose;

/**
 * @description 搜索页的屏幕状态
 */
public enum SearchScreenState {
    // 初始状态（尚未发起搜索）
    Initial,
    // 搜索进行中
    Loading,
    // 搜索失败
    Failure,
    // 搜索成功但无结果
    Empty,
    // 搜索成功且有结果
    Results
}
