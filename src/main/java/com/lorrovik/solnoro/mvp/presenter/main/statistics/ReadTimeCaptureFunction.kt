package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.data.repository.HomeReadTime
import com.lorrovik.data.repository.HomeReadTimeProvider

/**
 * 返回捕获当前阅读时间的函数引用。
 */
internal fun HomeReadTimeProvider.ReadTimeCaptureFunction(): () -> HomeReadTime = ::now
